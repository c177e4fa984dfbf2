/*
 * Routes lifecycle events to BackgroundForegroundObserver: ON_START calls onForeground, ON_STOP
 * calls onBackground, and every other event is ignored.
 */
package uk.co.quarator.news.echo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackgroundForegroundObserver_LifecycleAdapter implements GeneratedAdapter {
  final BackgroundForegroundObserver observer;

  BackgroundForegroundObserver_LifecycleAdapter(BackgroundForegroundObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {

    // When a MethodCallsLogger is supplied, it can refuse a repeat call of the same observer
    // method for one event; without a logger, each matching event calls straight through.
    final boolean hasLogger = logger != null;
    // This adapter handles no any-event callbacks, so calls with onAny set return without doing
    // anything.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onForeground", 1)) {
        observer.onForeground();
        return;
      }
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onBackground", 1)) {
        observer.onBackground();
        return;
      }
    }
  }
}

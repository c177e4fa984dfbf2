/*
 * Creates NoOpPushAdapter instances that need no dependencies; get delegates to the static
 * newNoOpPushAdapter, so every call returns a fresh adapter.
 */
package bbc.mobile.news.v3.push.analytics;

import dagger.internal.Factory;

public final class NoOpPushAdapter_Factory implements Factory<NoOpPushAdapter> {
  @Override
  public NoOpPushAdapter get() {
    return newNoOpPushAdapter();
  }

  public static NoOpPushAdapter newNoOpPushAdapter() {
    return new NoOpPushAdapter();
  }

  private static final class InstanceHolder {
    static {
      new NoOpPushAdapter_Factory();
    }
  }
}

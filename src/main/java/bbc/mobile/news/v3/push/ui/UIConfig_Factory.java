/*
 * Produces UIConfig objects from a Context and a PushService.PendingIntentFactory. Both providers
 * are resolved on each get and passed, context first, to the UIConfig constructor through
 * newUIConfig.
 */
package bbc.mobile.news.v3.push.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class UIConfig_Factory implements Factory<UIConfig> {
  private Provider<Context> contextProvider;

  private Provider<PushService.PendingIntentFactory> pendingIntentFactoryProvider;

  public UIConfig_Factory(Provider<Context> contextProvider, Provider<PushService.PendingIntentFactory> pendingIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public UIConfig get() {
    return newUIConfig(contextProvider.get(), pendingIntentFactoryProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build a UIConfig without going through
   * providers.
   */
  public static UIConfig newUIConfig(Context context, PushService.PendingIntentFactory pendingIntentFactory) {
    return new UIConfig(context, pendingIntentFactory);
  }
}

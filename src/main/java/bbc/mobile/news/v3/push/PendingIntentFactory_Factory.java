/*
 * Builds a PendingIntentFactory from a Context that an injected Provider supplies, resolving the
 * provider on every get call, so each call returns a new factory instead of a shared one.
 */
package bbc.mobile.news.v3.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentFactory_Factory implements Factory<PendingIntentFactory> {
  private Provider<Context> contextProvider;

  public PendingIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentFactory get() {
    return newPendingIntentFactory(contextProvider.get());
  }

  public static PendingIntentFactory newPendingIntentFactory(Context context) {
    return new PendingIntentFactory(context);
  }
}

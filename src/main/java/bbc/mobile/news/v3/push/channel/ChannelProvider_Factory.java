/*
 * Supplies ChannelProvider instances built from a Context. Each get resolves the Context provider
 * and passes it to newChannelProvider, so callers receive a new ChannelProvider on every call.
 */
package bbc.mobile.news.v3.push.channel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelProvider_Factory implements Factory<ChannelProvider> {
  private final Provider<Context> contextProvider;

  public ChannelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelProvider get() {
    return newChannelProvider(contextProvider.get());
  }

  /**
   * Makes the factory from a provider without resolving the Context until get runs.
   */
  public static ChannelProvider_Factory create(Provider<Context> contextProvider) {
    return new ChannelProvider_Factory(contextProvider);
  }

  public static ChannelProvider newChannelProvider(Context context) {
    return new ChannelProvider(context);
  }
}

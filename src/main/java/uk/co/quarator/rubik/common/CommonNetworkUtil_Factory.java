/*
 * Dagger factory for CommonNetworkUtil. Each get takes a Context from the provider and builds a
 * new instance through newInstance, and create only wraps the provider.
 */
package uk.co.quarator.rubik.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonNetworkUtil_Factory implements Factory<CommonNetworkUtil> {
  private final Provider<Context> contextProvider;

  public CommonNetworkUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonNetworkUtil get() {
    // Which Context arrives, application or activity, is up to the provider.
    return newInstance(contextProvider.get());
  }

  public static CommonNetworkUtil_Factory create(Provider<Context> contextProvider) {
    return new CommonNetworkUtil_Factory(contextProvider);
  }

  public static CommonNetworkUtil newInstance(Context context) {
    return new CommonNetworkUtil(context);
  }
}

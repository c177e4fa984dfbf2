/*
 * Dagger factory that builds the BaseEndpointsConfiguration from a Context through BaseModule's
 * static provider, which returns an InternalEndpointsConfiguration. The binding is unscoped and
 * this factory caches nothing, so each get creates a new configuration from the Context the
 * provider supplies.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseEndpointConfigurationFactory implements Factory<BaseEndpointsConfiguration> {
  private final Provider<Context> contextProvider;

  public BaseModule_ProvideBaseEndpointConfigurationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseEndpointsConfiguration get() {
    return provideBaseEndpointsConfiguration(contextProvider.get());
  }

  public static BaseModule_ProvideBaseEndpointConfigurationFactory create(
      Provider<Context> contextProvider) {
    return new BaseModule_ProvideBaseEndpointConfigurationFactory(contextProvider);
  }

  public static BaseEndpointsConfiguration provideBaseEndpointsConfiguration(Context context) {
    // Calls the static module method directly; a null result throws NullPointerException.
    return Preconditions.checkNotNull(BaseModule.provideBaseEndpointsConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

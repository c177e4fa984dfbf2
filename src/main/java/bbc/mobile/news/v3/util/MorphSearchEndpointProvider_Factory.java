/*
 * Plugs MorphSearchEndpointProvider into Dagger. The factory keeps a Provider of
 * RemoteConfigUseCases, and each get() asks that provider for an instance and passes it to a
 * brand-new MorphSearchEndpointProvider. create() wraps a provider in a factory, while
 * newInstance() builds the endpoint provider directly from an already resolved
 * RemoteConfigUseCases.
 */
package bbc.mobile.news.v3.util;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorphSearchEndpointProvider_Factory implements Factory<MorphSearchEndpointProvider> {
  private Provider<RemoteConfigUseCases> remoteConfigUseCases;

  public MorphSearchEndpointProvider_Factory(Provider<RemoteConfigUseCases> remoteConfigUseCases) {
    this.remoteConfigUseCases = remoteConfigUseCases;
  }

  public static MorphSearchEndpointProvider_Factory create(Provider<RemoteConfigUseCases> remoteConfigUseCases) {
    return new MorphSearchEndpointProvider_Factory(remoteConfigUseCases);
  }

  public static MorphSearchEndpointProvider newInstance(RemoteConfigUseCases remoteConfigUseCases) {
    return new MorphSearchEndpointProvider(remoteConfigUseCases);
  }

  @Override
  public MorphSearchEndpointProvider get() {
    return newInstance(remoteConfigUseCases.get());
  }
}

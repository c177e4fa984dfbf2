/*
 * Dagger Factory for the handrail network repository. get resolves the client factory, the
 * endpoint provider and the deserialiser, then calls the module's provideNetworkRepository.
 * Nothing is cached here, so each get builds a new repository with its own OkHttp client, TTL
 * cache and flagpole modifier.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class HandrailFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, HandrailModel>> {
  /**
   * Supplies the client factory that the module method receives as newSingle.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider;

  public HandrailFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.endpointProvider = endpointProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  public static HandrailFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider) {
    return new HandrailFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, endpointProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, HandrailModel> provideNetworkRepository(
      OkHttpClientFactory newSingle, EndpointProvider endpointProvider,
      Repository.Deserialiser<HandrailModel> deserialiser) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is non-@Nullable.
    return Preconditions.checkNotNull(HandrailFetcherModule.provideNetworkRepository(newSingle, endpointProvider, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, HandrailModel> get() {
    // Every get builds a new client and cache through the module, so separate calls share no
    // state.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), endpointProvider.get(), deserialiserProvider.get());
  }
}

/*
 * Dagger Factory for the handrail ModelFetcher. get resolves the endpoint provider and the
 * repository from their providers, then delegates to the module, so each call creates a new
 * fetcher. create builds the factory, while provideHandrailFetcher runs the binding directly on
 * values that are already resolved.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class HandrailFetcherModule_ProvideHandrailFetcherFactory implements Factory<ModelFetcher<HandrailModel>> {
  private final Provider<EndpointProvider> endpointProvider;
  private final Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider;

  public HandrailFetcherModule_ProvideHandrailFetcherFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HandrailFetcherModule_ProvideHandrailFetcherFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider) {
    return new HandrailFetcherModule_ProvideHandrailFetcherFactory(endpointProvider, repositoryProvider);
  }

  public static ModelFetcher<HandrailModel> provideHandrailFetcher(EndpointProvider endpointProvider,
      Repository<String, FetchOptions, HandrailModel> networkRepository) {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(HandrailFetcherModule.provideHandrailFetcher(endpointProvider, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelFetcher<HandrailModel> get() {
    // Providers are consulted again on each get, in argument order; no value is kept between
    // calls.
    return provideHandrailFetcher(endpointProvider.get(), repositoryProvider.get());
  }
}

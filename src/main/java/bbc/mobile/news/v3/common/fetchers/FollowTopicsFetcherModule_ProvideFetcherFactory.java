/*
 * Dagger Factory for the follow-topics ModelFetcher. get resolves the endpoint provider and the
 * repository from their providers and then calls the module method, so each get yields a new
 * fetcher. The static create builds the factory, and provideFetcher invokes the binding directly
 * without going through providers.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class FollowTopicsFetcherModule_ProvideFetcherFactory implements Factory<ModelFetcher<FollowingJsonModel>> {
  private final Provider<EndpointProvider> endpointProvider;
  private final Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider;

  public FollowTopicsFetcherModule_ProvideFetcherFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FollowTopicsFetcherModule_ProvideFetcherFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider) {
    return new FollowTopicsFetcherModule_ProvideFetcherFactory(endpointProvider, repositoryProvider);
  }

  public static ModelFetcher<FollowingJsonModel> provideFetcher(EndpointProvider endpointProvider,
      Repository<String, FetchOptions, FollowingJsonModel> networkRepository) {
    // Fails fast with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(FollowTopicsFetcherModule.provideFetcher(endpointProvider, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelFetcher<FollowingJsonModel> get() {
    // Both providers are resolved again on every get, in argument order; nothing is cached in this
    // factory.
    return provideFetcher(endpointProvider.get(), repositoryProvider.get());
  }
}

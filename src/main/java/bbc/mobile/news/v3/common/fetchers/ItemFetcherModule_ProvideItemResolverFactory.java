/*
 * Supplies the fetcher that ItemFetcherModule.provideItemResolver points at the RESOLVER endpoint.
 * get() resolves the endpoint provider and both repository providers and passes them through a
 * static proxy that rejects null. Unlike the two fetcher factories above, these fields are final,
 * so the providers cannot be replaced after construction.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideItemResolverFactory implements Factory<ItemFetcher<ItemContent>> {
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private final Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemResolverFactory(Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // Every call resolves all three providers afresh, so each caller receives its own ItemFetcher
    // even though the endpoint is fixed to RESOLVER inside the module method.
    return proxyProvideItemResolver(endpointProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }

  public static ItemFetcherModule_ProvideItemResolverFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemResolverFactory(endpointProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  public static ItemFetcher<ItemContent> proxyProvideItemResolver(EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    // A null return from provideItemResolver raises a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(ItemFetcherModule.provideItemResolver(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the "cached" ItemContent fetcher. get() resolves an endpoint provider, a network
 * repository and an asset repository and passes them to
 * ItemFetcherModule.provideItemFetcherWithCache. The static proxy throws a NullPointerException if
 * the module returns null. Whether the fetcher actually shares a cache depends only on which
 * repository provider is passed in.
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

public final class ItemFetcherModule_ProvideItemFetcherWithCacheFactory implements Factory<ItemFetcher<ItemContent>> {
  private  Provider<EndpointProvider> endpointProvider;

  /**
   * The field type is the same as for the uncached repository. Only supplying the provider of the
   * "cached" binding gives the fetcher the singleton repository with the TTL cache.
   */
  private  Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private  Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemFetcherWithCacheFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static ItemFetcherModule_ProvideItemFetcherWithCacheFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemFetcherWithCacheFactory(endpointProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // Each call draws from all three providers and builds a new ItemFetcher. With the cached
    // binding, the network repository returned is the same singleton every time.
    return proxyProvideItemFetcherWithCache(endpointProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }

  public static ItemFetcher<ItemContent> proxyProvideItemFetcherWithCache(
      EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ItemFetcherModule.provideItemFetcherWithCache(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

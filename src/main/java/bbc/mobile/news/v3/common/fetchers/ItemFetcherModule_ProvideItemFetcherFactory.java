/*
 * Supplies the unqualified ItemContent fetcher for the CONTENT endpoint. get() resolves the
 * endpoint provider, the uncached network repository provider and the asset repository provider in
 * that order and hands the three values to ItemFetcherModule.provideItemFetcher. The static proxy
 * throws if that method returns null. create() and the constructor differ only in being static
 * versus direct.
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

public final class ItemFetcherModule_ProvideItemFetcherFactory implements Factory<ItemFetcher<ItemContent>> {
  private  Provider<EndpointProvider> endpointProviderProvider;

  private  Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private  Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemFetcherFactory(
      Provider<EndpointProvider> endpointProviderProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProviderProvider = endpointProviderProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static ItemFetcherModule_ProvideItemFetcherFactory create(
      Provider<EndpointProvider> endpointProviderProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemFetcherFactory(endpointProviderProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // Argument order must match provideItemFetcher: endpoint provider, network repository, asset
    // repository. Swapping the two repository providers would not compile, since their option
    // types differ, but each call still builds a fresh ItemFetcher with fresh dependencies.
    return proxyProvideItemFetcher(endpointProviderProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }

  public static ItemFetcher<ItemContent> proxyProvideItemFetcher(
      EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    // checkNotNull enforces the non-null contract of the @Provides method, throwing a
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(ItemFetcherModule.provideItemFetcher(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the cached ItemContent network repository. get() resolves the client factory,
 * deserialiser and modifier and passes them to ItemFetcherModule.provideNetworkRepositoryWithCache
 * through a static proxy that refuses null. The module method is marked @Singleton, yet this
 * factory holds no instance itself.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory implements Factory<Repository<String, FetchOptions, ItemContent>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> extractorProvider;

  private final Provider<Repository.OptionModifier<FetchOptions>> modifierProvider;

  public ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> extractorProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.extractorProvider = extractorProvider;
    this.modifierProvider = modifierProvider;
  }

  @Override
  public Repository<String, FetchOptions, ItemContent> get() {
    // Calls the module method on every invocation, so each call builds a new client and a new LRU
    // cache. Only when calls are funnelled through a single retained result do callers share one
    // cache.
    return proxyProvideNetworkRepositoryWithCache(okHttpClientFactoryProvider.get(), extractorProvider.get(), modifierProvider.get());
  }

  public static ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> extractorProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    return new ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory(okHttpClientFactoryProvider, extractorProvider, modifierProvider);
  }

  public static Repository<String, FetchOptions, ItemContent> proxyProvideNetworkRepositoryWithCache(
      OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<ItemContent> extractor,
      Repository.OptionModifier<FetchOptions> modifier) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ItemFetcherModule.provideNetworkRepositoryWithCache(okHttpClientFactory, extractor, modifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}

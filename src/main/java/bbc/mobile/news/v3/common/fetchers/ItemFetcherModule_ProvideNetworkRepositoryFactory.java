/*
 * Supplies the uncached ItemContent network repository. get() resolves an OkHttpClientFactory, a
 * deserialiser and an option modifier, then calls ItemFetcherModule.provideNetworkRepository
 * through a static proxy that refuses null. create() is a static form of the constructor with the
 * same three providers in the same order.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, ItemContent>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> extractorProvider;

  private final Provider<Repository.OptionModifier<FetchOptions>> modifierProvider;

  public ItemFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> extractorProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.extractorProvider = extractorProvider;
    this.modifierProvider = modifierProvider;
  }

  @Override
  public Repository<String, FetchOptions, ItemContent> get() {
    // Nothing is stored here, so each call makes a new OkHttp client and a new repository. Callers
    // that need a shared client or cache must use the cached variant instead.
    return proxyProvideNetworkRepository(okHttpClientFactoryProvider.get(), extractorProvider.get(), modifierProvider.get());
  }

  public static ItemFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> extractorProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    return new ItemFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, extractorProvider, modifierProvider);
  }

  public static Repository<String, FetchOptions, ItemContent> proxyProvideNetworkRepository(
      OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<ItemContent> extractor,
      Repository.OptionModifier<FetchOptions> modifier) {
    // checkNotNull turns a null result into a NullPointerException with this message, so a
    // repository handed out is never null.
    return Preconditions.checkNotNull(ItemFetcherModule.provideNetworkRepository(okHttpClientFactory, extractor, modifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}

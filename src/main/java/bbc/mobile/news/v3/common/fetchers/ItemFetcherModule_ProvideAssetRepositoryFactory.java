/*
 * Supplies the asset-backed ItemContent repository on demand. get() pulls a Context and a
 * deserialiser from their providers and hands them to ItemFetcherModule.provideAssetRepository.
 * create() builds the factory from those two providers, and the static proxy method rejects a null
 * result.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class ItemFetcherModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, ItemContent>> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider;

  public ItemFetcherModule_ProvideAssetRepositoryFactory(Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  /**
   * Resolves both providers on every call and stores nothing, so each get() builds a new
   * repository with its own CacheFirstResponse.
   */
  @Override
  public Repository<String, NoOptions, ItemContent> get() {
    return proxyProvideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static ItemFetcherModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider, Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider) {
    return new ItemFetcherModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, ItemContent> proxyProvideAssetRepository(
      Context context, Repository.Deserialiser<ItemContent> deserialiser) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, which enforces the non-null contract of a @Provides method.
    return Preconditions.checkNotNull(ItemFetcherModule.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

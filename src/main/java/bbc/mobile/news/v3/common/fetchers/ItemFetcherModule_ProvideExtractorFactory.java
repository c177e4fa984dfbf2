/*
 * Supplies the ItemContent deserialiser. get() takes a Gson from its provider and calls
 * ItemFetcherModule.provideExtractor through a static proxy that refuses null.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.content.ItemContent;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class ItemFetcherModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<ItemContent>> {
  private final Provider<Gson> gsonProvider;

  public ItemFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Deserialiser<ItemContent> get() {
    // No instance is kept, so every call yields a new Gson-backed deserialiser.
    return proxyProvideExtractor(gsonProvider.get());
  }

  public static ItemFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new ItemFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<ItemContent> proxyProvideExtractor(Gson gson) {
    return Preconditions.checkNotNull(ItemFetcherModule.provideExtractor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory for the handrail deserialiser. get takes a Gson from its provider and calls the
 * module's provideExtractor, producing a new deserialiser each time.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.app.HandrailModel;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class HandrailFetcherModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<HandrailModel>> {
  private final Provider<Gson> gsonProvider;

  public HandrailFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static HandrailFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new HandrailFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<HandrailModel> provideExtractor(Gson gson) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(HandrailFetcherModule.provideExtractor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<HandrailModel> get() {
    return provideExtractor(gsonProvider.get());
  }
}

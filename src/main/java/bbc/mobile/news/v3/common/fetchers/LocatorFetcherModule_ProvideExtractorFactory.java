/*
 * Supplies the LocationResults deserialiser. get() takes a Gson from its provider and delegates to
 * LocatorFetcherModule.provideLocatorDeserialiser through a static proxy that refuses a null
 * result.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.content.LocationResults;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class LocatorFetcherModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<LocationResults>> {
  private final Provider<Gson> gsonProvider;

  public LocatorFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Deserialiser<LocationResults> get() {
    return proxyProvideExtractor(gsonProvider.get());
  }

  public static LocatorFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new LocatorFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<LocationResults> proxyProvideExtractor(Gson gson) {
    // This factory keeps no instance, so each get() calls the module method again and builds a new
    // GsonDeserialiser. A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(LocatorFetcherModule.provideLocatorDeserialiser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

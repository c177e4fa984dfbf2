/*
 * Supplies the repository that loads LocationResults by URL with FetchOptions: get() resolves an
 * OkHttpClientFactory and a deserialiser and passes them to
 * LocatorFetcherModule.provideLocatorRepository. The repository type matches the one both locator
 * fetcher factories ask for.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, LocationResults>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider;

  public LocatorFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, 
      Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, LocationResults> get() {  
    // Each call resolves both providers again; nothing is cached in this factory.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), deserialiserProvider.get());
  }

  public static LocatorFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, 
      Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider) {  
    // Holds the providers only; the client factory and deserialiser are not touched until get().
    return new LocatorFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, LocationResults> provideNetworkRepository(
      OkHttpClientFactory factory, 
      Repository.Deserialiser<LocationResults> deserialiser) {
    // Delegates to the module's provideLocatorRepository; a null result is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideLocatorRepository(factory, deserialiser), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the region fetcher, keyed by a String region id, to Dagger: get() resolves a repository
 * and an EndpointProvider and passes them to LocatorFetcherModule.provideLocatorRegionFetcher. It
 * asks for the same repository type as the Location-based fetcher factory.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideLocatorRegionFetcherFactory implements Factory<Fetcher<String, LocationResults>> {
  private final Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider;

  private final Provider<EndpointProvider> endpointProvider;

  public LocatorFetcherModule_ProvideLocatorRegionFetcherFactory(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider, 
      Provider<EndpointProvider> endpointProvider) {
    this.repositoryProvider = repositoryProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Fetcher<String, LocationResults> get() {  
    // No caching here: each call resolves both providers anew and may return a different fetcher
    // instance.
    return provideLocatorRegionFetcher(repositoryProvider.get(), endpointProvider.get());
  }

  public static LocatorFetcherModule_ProvideLocatorRegionFetcherFactory create(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider, 
      Provider<EndpointProvider> endpointProvider) {  
    // Static creation method; it wraps the providers without calling them.
    return new LocatorFetcherModule_ProvideLocatorRegionFetcherFactory(repositoryProvider, endpointProvider);
  }

  public static Fetcher<String, LocationResults> provideLocatorRegionFetcher(
      Repository<String, FetchOptions, LocationResults> repository, 
      EndpointProvider endpointProvider) {
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideLocatorRegionFetcher(repository, endpointProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

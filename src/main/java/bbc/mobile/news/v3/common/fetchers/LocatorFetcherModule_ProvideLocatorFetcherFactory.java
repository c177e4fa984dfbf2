/*
 * Supplies a Fetcher that turns an Android Location into LocationResults: get() takes a repository
 * and an EndpointProvider from their providers and hands them to
 * LocatorFetcherModule.provideLocatorFetcher. The factory holds no instance, so every get() call
 * asks both providers again and builds a fresh fetcher.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideLocatorFetcherFactory implements Factory<Fetcher<Location, LocationResults>> {
  private final Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider;

  private final Provider<EndpointProvider> endpointProvider;

  public LocatorFetcherModule_ProvideLocatorFetcherFactory(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider, 
      Provider<EndpointProvider> endpointProvider) {
    this.repositoryProvider = repositoryProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Fetcher<Location, LocationResults> get() {  
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // endpoint provider.
    return provideLocatorFetcher(repositoryProvider.get(), endpointProvider.get());
  }

  public static LocatorFetcherModule_ProvideLocatorFetcherFactory create(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider, 
      Provider<EndpointProvider> endpointProvider) {  
    // Only stores the two providers; nothing is resolved until get() is called.
    return new LocatorFetcherModule_ProvideLocatorFetcherFactory(repositoryProvider, endpointProvider);
  }

  public static Fetcher<Location, LocationResults> provideLocatorFetcher(
      Repository<String, FetchOptions, LocationResults> repository, 
      EndpointProvider endpointProvider) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive a null fetcher.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideLocatorFetcher(repository, endpointProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

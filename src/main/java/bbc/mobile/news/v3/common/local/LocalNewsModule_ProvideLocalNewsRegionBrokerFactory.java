/*
 * Supplies the local news region broker by resolving the region fetcher and the search fetcher
 * from their providers and passing both to LocalNewsModule.provideLocalNewsRegionBroker. The
 * region fetcher turns a Location into location results, and the search fetcher turns an id string
 * into results carrying region details; the broker chains the two. The static proxy method makes
 * the same call with plain values and throws if the result is null.
 */
package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsRegionBrokerFactory implements Factory<Broker<Location, FetchOptions, List<LocalNewsModel>>> {
    /**
     * Yields the fetcher keyed by Location that starts the broker's lookup.
     */
    private final Provider<Fetcher<Location, LocationResults>> regionFetcherProvider;

    /**
     * Yields the fetcher keyed by String that the broker calls with the first location result's
     * id.
     */
    private final Provider<Fetcher<String, LocationResults>> searchFetcherProvider;
    
    public LocalNewsModule_ProvideLocalNewsRegionBrokerFactory(Provider<Fetcher<Location, LocationResults>> regionFetcherProvider, Provider<Fetcher<String, LocationResults>> searchFetcherProvider) {
        this.regionFetcherProvider = regionFetcherProvider;
        this.searchFetcherProvider = searchFetcherProvider;
    }

    @Override
    public Broker<Location, FetchOptions, List<LocalNewsModel>> get() {
        // Each call resolves both providers again and builds a new broker, which has its own
        // publish stream.
        return proxyProvideLocalNewsRegionBroker(regionFetcherProvider.get(), searchFetcherProvider.get());
    }

    public static LocalNewsModule_ProvideLocalNewsRegionBrokerFactory create(Provider<Fetcher<Location, LocationResults>> regionFetcherProvider, Provider<Fetcher<String, LocationResults>> searchFetcherProvider) {
        return new LocalNewsModule_ProvideLocalNewsRegionBrokerFactory(regionFetcherProvider, searchFetcherProvider);
    }

    public static Broker<Location, FetchOptions, List<LocalNewsModel>> proxyProvideLocalNewsRegionBroker(Fetcher<Location, LocationResults> regionFetcher, Fetcher<String, LocationResults> searchFetcher) {
        return Preconditions.checkNotNull(LocalNewsModule.provideLocalNewsRegionBroker(regionFetcher, searchFetcher), "Cannot return null from a non-@Nullable @Provides method");
    }
}

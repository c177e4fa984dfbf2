/*
 * Dagger factory for the location repository binding. It resolves a cache and a broker from their
 * providers and passes them to LocationRepositoryModule.provideRepository. The static method lets
 * generated code build the value from dependencies it already has, and both paths reject a null
 * result.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocationRepositoryModule_ProvideCachedLocationRepositoryFactory
        implements Factory<Repository<Empty, FetchOptions, Location>> {
    private final Provider<Repository.Cache<Empty, Location>> cacheProvider;

    private final Provider<Broker<Empty, FetchOptions, Location>> brokerProvider;

    public LocationRepositoryModule_ProvideCachedLocationRepositoryFactory(
            Provider<Repository.Cache<Empty, Location>> cacheProvider,
            Provider<Broker<Empty, FetchOptions, Location>> brokerProvider) {
        this.cacheProvider = cacheProvider;
        this.brokerProvider = brokerProvider;
    }

    @Override
    public Repository<Empty, FetchOptions, Location> get() {
        // Resolves both providers on every call, and provideRepository builds a fresh repository
        // each time, so this factory by itself does not keep a single instance.
        return provideCachedLocationRepository(cacheProvider.get(), brokerProvider.get());
    }

    public static LocationRepositoryModule_ProvideCachedLocationRepositoryFactory create(
            Provider<Repository.Cache<Empty, Location>> cacheProvider,
            Provider<Broker<Empty, FetchOptions, Location>> brokerProvider) {
        return new LocationRepositoryModule_ProvideCachedLocationRepositoryFactory(cacheProvider, brokerProvider);
    }

    public static Repository<Empty, FetchOptions, Location> provideCachedLocationRepository(
            Repository.Cache<Empty, Location> cache, Broker<Empty, FetchOptions, Location> broker) {
        // Throws a NullPointerException carrying this message if the module method returns null.
        return Preconditions.checkNotNull(
                LocationRepositoryModule.provideRepository(cache, broker),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Dagger bindings that assemble one location repository: a time-to-live cache clocked by the
 * system wall clock, placed in front of a broker that obtains the location. The broker class is
 * loaded by name at runtime. When that class is absent or cannot be built, the repository still
 * gets a broker, one that reports the operation as unsupported.
 */
package bbc.mobile.news.v3.common.local.location;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.UnsupportedOperationBroker;

import dagger.Provides;

import java.lang.reflect.Constructor;

import javax.inject.Singleton;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

@dagger.Module
public abstract class LocationRepositoryModule {

    @Provides
    @Singleton
    static Repository<Empty, FetchOptions, Location> provideRepository(
            final Repository.Cache<Empty, Location> cache,
            final Broker<Empty, FetchOptions, Location> broker
    ) {
        return new RepositoryBuilder<>(broker)
                .setCache(cache)
                .build();
    }

    @Provides
    @Singleton
    static Repository.Cache<Empty, Location> provideLocationCache() {
        // Each call creates a new cache; the Singleton scope is what keeps one per component.
        return new CacheWithTTL<>(System::currentTimeMillis);
    }

    @Provides
    @Singleton
    static uk.co.quarator.colca.Broker<Empty, FetchOptions, Location> provideLocationBroker(final Context context) {
        try {
            // The broker class is looked up by name and instantiated reflectively
            final Class<?> locationFetcherBrokerProvider = Class.forName("bbc.mobile.news.v3.location.GooglePlayServicesLocationBroker");
            // Requires a public constructor taking exactly a Context; otherwise getConstructor
            // throws and the fallback below is used.
            final Constructor<?> locationFetcherBrokerProviderConstructor = locationFetcherBrokerProvider.getConstructor(Context.class);
            return (Broker) locationFetcherBrokerProviderConstructor.newInstance(context);
        } catch (Exception exception) {
            // Any failure is only printed and falls through to the fallback. That includes a
            // missing class, a missing constructor, an exception from the constructor, or a result
            // that is not a Broker, because the cast is inside the try.
            exception.printStackTrace();
        }
        return new UnsupportedOperationBroker<>(
                "location-fetcher provider is unable to acquire instance of bbc.mobile.news.v3.location.GooglePlayServicesLocationBroker"
        );
    }

}

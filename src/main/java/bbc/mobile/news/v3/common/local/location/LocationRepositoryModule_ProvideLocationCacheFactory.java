/*
 * Dagger factory for the location cache binding; it has no dependencies, so one shared factory
 * instance is enough.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class LocationRepositoryModule_ProvideLocationCacheFactory
        implements Factory<Repository.Cache<Empty, Location>> {

    @Override
    public Repository.Cache<Empty, Location> get() {
        // Each call builds a new cache through the module method.
        return provideLocationCache();
    }

    public static LocationRepositoryModule_ProvideLocationCacheFactory create() {
        // The holder class is initialised on first access, so the single factory is created lazily
        // and thread-safely under the JVM class-initialisation rules.
        return InstanceHolder.INSTANCE;
    }

    public static Repository.Cache<Empty, Location> provideLocationCache() {
        return Preconditions.checkNotNull(
                LocationRepositoryModule.provideLocationCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final LocationRepositoryModule_ProvideLocationCacheFactory INSTANCE =
                new LocationRepositoryModule_ProvideLocationCacheFactory();
    }

}

/*
 * Dagger factory for the location broker binding. It resolves the Context from its provider and
 * delegates to LocationRepositoryModule.provideLocationBroker, which returns either the
 * reflectively built broker or the unsupported-operation fallback.
 */
package bbc.mobile.news.v3.common.local.location;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocationRepositoryModule_ProvideLocationProcesssorFactory
        implements Factory<Broker<Empty, FetchOptions, Location>> {
    private final Provider<Context> contextProvider;

    public LocationRepositoryModule_ProvideLocationProcesssorFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Broker<Empty, FetchOptions, Location> get() {
        // Each call fetches the Context again and repeats the reflective lookup.
        return provideLocationBroker(contextProvider.get());
    }

    public static LocationRepositoryModule_ProvideLocationProcesssorFactory create(
            Provider<Context> contextProvider) {
        return new LocationRepositoryModule_ProvideLocationProcesssorFactory(contextProvider);
    }

    public static Broker<Empty, FetchOptions, Location> provideLocationBroker(
            Context context) {
        // The module method returns an object on every path, so this null check passes for it.
        return Preconditions.checkNotNull(
                LocationRepositoryModule.provideLocationBroker(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

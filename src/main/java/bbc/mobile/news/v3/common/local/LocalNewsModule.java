/*
 * Wires the local news feature into the dependency graph through static provider methods, each
 * scoped as a singleton. A location cache backed by the app database and configuration is paired
 * with a region broker to build a cached repository keyed by Location. That repository is then
 * handed, with a location repository and an item fetcher, to the fetcher that produces local news
 * state.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.local.location.LocationCache;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

@Module
public abstract class LocalNewsModule {

    @Provides
    @Singleton
    static Fetcher<Empty, LocalNewsState> provideLocalNewsState(Context context, Repository<Empty, FetchOptions, Location> locationRepository, Repository<Location, FetchOptions, List<LocalNewsModel>> regionRepository, ItemFetcher<ItemContent> itemFetcher) {
        // The region repository parameter has the same type as the cached repository provided
        // below, so the cache-backed instance is what gets injected here.
        return new LocalNewsFetcher(context, locationRepository, regionRepository, itemFetcher);
    }

    @Provides
    @Singleton
    static Repository<Location, FetchOptions, List<LocalNewsModel>> provideLocalNewsCachedRepository(Repository.Cache<Location, List<LocalNewsModel>> cache, Broker<Location, FetchOptions, List<LocalNewsModel>> broker) {
        // The broker supplies region lists for a Location and the cache from provideLocalNewsCache
        // holds them, both combined into one repository.
        return new RepositoryBuilder<>(broker)
                .setCache(cache)
                .build();
    }

    @Provides
    @Singleton
    static Repository.Cache<Location, List<LocalNewsModel>> provideLocalNewsCache(Context context, AppConfigurationProvider appConfigurationProvider) {
        // The database handle comes from DatabaseManager's static getInstance for this context,
        // not from a new connection made here.
        return new LocationCache(DatabaseManager.getInstance(context), appConfigurationProvider);
    }

    @Provides
    @Singleton
    static Broker<Location, FetchOptions, List<LocalNewsModel>> provideLocalNewsRegionBroker(Fetcher<Location, LocationResults> regionFetcher, Fetcher<String, LocationResults> searchFetcher) {
        return new LocalNewsRegionBroker(regionFetcher, searchFetcher);
    }
}

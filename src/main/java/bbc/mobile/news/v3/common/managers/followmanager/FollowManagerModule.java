/*
 * Wires follow management into Dagger: a singleton DataSourceFollowManager is built from a
 * DataSource, the app configuration provider and a TopicOverrideApplier wrapping the
 * following-model fetcher.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import android.content.Context;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class FollowManagerModule {

    @Provides
    @Singleton
    static DataSourceFollowManager provideFollowManager(
            DataSource dataSource,
            AppConfigurationProvider appConfigurationProvider,
            ModelFetcher<FollowingJsonModel> modelFetcher) {

        return new DataSourceFollowManager(
                dataSource, appConfigurationProvider, new TopicOverrideApplier(modelFetcher));
    }

    @Provides
    static DataSource provideDataSource(Context context) {
        // Unscoped, so each request for a DataSource gets a new SQLiteDataSource over the
        // DatabaseManager obtained for the given context.
        return new SQLiteDataSource(DatabaseManager.getInstance(context));
    }
}

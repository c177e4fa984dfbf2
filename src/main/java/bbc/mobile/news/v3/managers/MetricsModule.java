/*
 * Dagger module that provides a singleton-scoped MetricsManager built over the injected
 * AppDatabase.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.database.room.AppDatabase;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class MetricsModule {

    @Singleton
    @Provides
    static MetricsManager provideMetricsManager(AppDatabase database) {
        return new MetricsManager(database);
    }

}

/*
 * Dagger factory for MetricsManager. get() takes the AppDatabase from its provider and calls
 * MetricsModule.provideMetricsManager, and a null result is turned into an exception carrying the
 * message below.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.database.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsModule_ProvideMetricsManagerFactory implements Factory<MetricsManager> {
  private final Provider<AppDatabase> databaseProvider;

  public MetricsModule_ProvideMetricsManagerFactory(Provider<AppDatabase> databaseProvider) {  
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MetricsManager get() {  
    // Scoping is applied by the Dagger component, not here: each call to this factory builds a new
    // manager.
    return provideMetricsManager(databaseProvider.get());
  }

  public static MetricsModule_ProvideMetricsManagerFactory create(Provider<AppDatabase> databaseProvider) {  
    return new MetricsModule_ProvideMetricsManagerFactory(databaseProvider);
  }

  public static MetricsManager provideMetricsManager(AppDatabase database) {
    return Preconditions.checkNotNull(
        MetricsModule.provideMetricsManager(database), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

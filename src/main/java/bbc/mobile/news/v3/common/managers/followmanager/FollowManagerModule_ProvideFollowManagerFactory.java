/*
 * Supplies DataSourceFollowManager instances to Dagger: get() pulls a DataSource, an
 * AppConfigurationProvider and a following-model fetcher from its three providers and passes them
 * to FollowManagerModule.provideFollowManager. The factory stores only the providers, never a
 * built manager, so any single-instance behaviour has to come from the scope it is used under.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowManagerModule_ProvideFollowManagerFactory implements Factory<DataSourceFollowManager> {
  private final Provider<DataSource> dataSourceProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<ModelFetcher<FollowingJsonModel>> modelFetcherProvider;

  public FollowManagerModule_ProvideFollowManagerFactory(
      Provider<DataSource> dataSourceProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ModelFetcher<FollowingJsonModel>> modelFetcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.modelFetcherProvider = modelFetcherProvider;
  }

  @Override
  public DataSourceFollowManager get() {
    // Each call asks all three providers anew and builds a new manager from what they return.
    return provideFollowManager(dataSourceProvider.get(), appConfigurationProvider.get(), modelFetcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers.
   */
  public static FollowManagerModule_ProvideFollowManagerFactory create(
      Provider<DataSource> dataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ModelFetcher<FollowingJsonModel>> modelFetcherProvider) {
    return new FollowManagerModule_ProvideFollowManagerFactory(dataSourceProvider, appConfigurationProvider, modelFetcherProvider);
  }

  public static DataSourceFollowManager provideFollowManager(DataSource dataSource,
      AppConfigurationProvider appConfigurationProvider,
      ModelFetcher<FollowingJsonModel> modelFetcher) {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        FollowManagerModule.provideFollowManager(dataSource, appConfigurationProvider, modelFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for EmptyStatePresenterDelegate. It holds one Provider per constructor
 * dependency. get pulls a value from every provider on each call and passes them to create, which
 * calls the package-private constructor. create takes the view as Object and casts it to
 * SearchPresenter.View, so passing any other type throws ClassCastException.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.GetMoreTopics;

public final class EmptyStatePresenterDelegate_Factory implements Factory<EmptyStatePresenterDelegate> {
  /**
   * The providers are kept in constructor-parameter order, and get reads them in that same order.
   */
  private Provider<SearchPresenter.View> viewProvider;

  private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private Provider<DefaultContentProvider> contentProviderProvider;

  private Provider<AppConfigurationProvider> configProviderProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<MetricsManager> metricsManagerProvider;

  private Provider<GetMoreTopics> getMoreTopicsProvider;

  public EmptyStatePresenterDelegate_Factory(
      Provider<SearchPresenter.View> viewProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<DefaultContentProvider> contentProviderProvider,
      Provider<AppConfigurationProvider> configProviderProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<GetMoreTopics> getMoreTopicsProvider) {
    this.viewProvider = viewProvider;
    this.itemFetcherProvider = itemFetcherProvider;
    this.contentProviderProvider = contentProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.getMoreTopicsProvider = getMoreTopicsProvider;
  }

  /**
   * Every call builds a new delegate, so each one starts with its own chip counters at zero.
   */
  @Override
  public EmptyStatePresenterDelegate get() {
    EmptyStatePresenterDelegate instance =
        create(
            viewProvider.get(),
            itemFetcherProvider.get(),
            contentProviderProvider.get(),
            configProviderProvider.get(),
            followManagerProvider.get(),
            metricsManagerProvider.get(),
            getMoreTopicsProvider.get());
    return instance;
  }

  /**
   * This static entry point lets other code build the delegate with explicit arguments. The
   * argument order must match the delegate's constructor.
   */
  public static EmptyStatePresenterDelegate create(
      Object view,
      ItemFetcher<ItemContent> itemFetcher,
      DefaultContentProvider contentProvider,
      AppConfigurationProvider configProvider,
      FollowManager followManager,
      MetricsManager metricsManager,
      GetMoreTopics getMoreTopics) {
    return new EmptyStatePresenterDelegate(
        (SearchPresenter.View) view,
        itemFetcher,
        contentProvider,
        configProvider,
        followManager,
        metricsManager,
        getMoreTopics);
  }
}

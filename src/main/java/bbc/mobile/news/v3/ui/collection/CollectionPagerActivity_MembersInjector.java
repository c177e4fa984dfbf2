/*
 * Dagger members injector that fills a CollectionPagerActivity's injected fields. injectMembers
 * takes one value from each provider and passes it to the static setters, which write the
 * view-model factory into factory and the analytics service into mAnalyticsService.
 */
package bbc.mobile.news.v3.ui.collection;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPagerActivity_MembersInjector implements MembersInjector<CollectionPagerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CollectionPagerActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public void injectMembers(CollectionPagerActivity instance) {
    // get() is called on each injection, so every activity receives what its provider supplies at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(CollectionPagerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectAnalyticsService(CollectionPagerActivity instance,
      AnalyticsService analyticsService) {
    instance.mAnalyticsService = analyticsService;
  }
}

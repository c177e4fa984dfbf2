/*
 * Builds AnalyticsServiceNotifier instances for Dagger. get() takes one AnalyticsService and one
 * FollowManager from the providers given to the constructor and passes them to newInstance, which
 * calls the notifier's constructor directly.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsServiceNotifier_Factory implements Factory<AnalyticsServiceNotifier> {
  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<FollowManager> followManagerProvider;

  public AnalyticsServiceNotifier_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FollowManager> followManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.followManagerProvider = followManagerProvider;
  }

  @Override
  public AnalyticsServiceNotifier get() {
    // Each call asks both providers again, so whether the same service objects are reused depends
    // on how those providers are scoped.
    return newInstance(analyticsServiceProvider.get(), followManagerProvider.get());
  }

  /** Proxies {@link AnalyticsServiceNotifier#AnalyticsServiceNotifier(AnalyticsService, FollowManager)}. */
  public static AnalyticsServiceNotifier newInstance(AnalyticsService analyticsService, FollowManager followManager) {
    return new AnalyticsServiceNotifier(analyticsService, followManager);
  }
}

/*
 * Creates TopLevelAnalyticsPageSelectedListener instances for Dagger. On every get() it fetches an
 * AnalyticsServiceNotifier from the stored provider and hands it to the listener's constructor
 * through newInstance.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopLevelAnalyticsPageSelectedListener_Factory implements Factory<TopLevelAnalyticsPageSelectedListener> {
  private Provider<AnalyticsServiceNotifier> notifierProvider;

  public TopLevelAnalyticsPageSelectedListener_Factory(Provider<AnalyticsServiceNotifier> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TopLevelAnalyticsPageSelectedListener get() {
    // A fresh listener is built on each call, and nothing is cached here.
    return newInstance(notifierProvider.get());
  }

  /** Proxies {@link TopLevelAnalyticsPageSelectedListener#TopLevelAnalyticsPageSelectedListener(AnalyticsServiceNotifier)}. */
  public static TopLevelAnalyticsPageSelectedListener newInstance(AnalyticsServiceNotifier notifier) {
    return new TopLevelAnalyticsPageSelectedListener(notifier);
  }
}

/*
 * Lifecycle callbacks a fragment forwards to its page-view tracking delegate, plus methods to send
 * or reset the view and to supply the analytics service.
 */
package bbc.mobile.news.v3.fragments;

import android.os.Bundle;

import bbc.mobile.news.analytics.AnalyticsService;

public interface FragmentStatsDelegate {
  void onCreate(Bundle savedInstanceState);

  void onPause();

  void onSaveInstanceState(Bundle outState);

  void setUserVisibleHint(boolean visible);

  void onMenuVisibilityChanged(boolean menuVisible);

  void sendPageView();

  void resetPageView();

  void setAnalyticsService(AnalyticsService analyticsService);
}

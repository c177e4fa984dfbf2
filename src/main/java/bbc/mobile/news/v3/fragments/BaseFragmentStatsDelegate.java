/*
 * Sends at most one analytics page view for a fragment each time it becomes visible. A
 * pageViewSent flag blocks repeats; it is kept in saved state and cleared when the fragment pauses
 * or is hidden, except across a configuration change. sendPageView delegates to trackPageView,
 * which checks that the fragment is active and not already tracked, clears AppState's initialised
 * flag, and passes the cached content to AnalyticsServiceUtils. setAnalyticsService must be called
 * before a page view fires, since the stored service is passed on as is.
 */
package bbc.mobile.news.v3.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.AppState;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.model.content.ItemContent;

public class BaseFragmentStatsDelegate implements FragmentStatsDelegate {

  private final Fragment fragment;
  private final String pageToken;
  private final String type;

  private boolean pageViewSent;
  private AnalyticsService analyticsService;

  @Nullable private ItemContent content;

  public BaseFragmentStatsDelegate(Fragment fragment, String pageToken, String pageType) {
    this.fragment = fragment;
    this.pageToken = pageToken;
    this.type = pageType;
  }

  /**
   * The flag survives only when the fragment is attached and its activity is changing
   * configuration, as during a rotation. That way the recreated fragment does not count a second
   * page view.
   */
  private void clearPageViewSent() {
    if (fragment.isDetached() || fragment.getActivity() == null
        || !fragment.getActivity().isChangingConfigurations()) {
      this.pageViewSent = false;
    }
  }

  @Override public void setAnalyticsService(AnalyticsService analyticsService) {
    this.analyticsService = analyticsService;
  }

  @Override public void resetPageView() {
    pageViewSent = false;
  }

  /**
   * A page view counts only when the fragment is attached, visible to the user and has an
   * activity.
   */
  protected boolean isFragmentActive() {
    return !fragment.isDetached() && fragment.getUserVisibleHint() &&
        fragment.getActivity() != null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Restoring the flag keeps a recreated fragment from re-sending a view already recorded
      // before the configuration change.
      this.pageViewSent = savedInstanceState.getBoolean("sent_pageview");
    }
  }

  @Override public void onPause() {
    clearPageViewSent();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    if (outState != null) {
      outState.putBoolean("sent_pageview", this.pageViewSent);
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    if (isVisibleToUser) {
      // Becoming visible sends a view only when at least one of content, pageToken or type is set.
      if (content != null || pageToken != null || type != null) {
        sendPageView();
      }
    } else {
      clearPageViewSent();
    }
  }

  @Override public void onMenuVisibilityChanged(boolean menuVisible) {

  }

  @Override public void sendPageView() {
    trackPageView((ItemContent) null);
  }

  public void trackPageView(ItemContent pageViewModel) {
    // A null argument keeps any content cached earlier, so sendPageView reuses the last model
    // passed in.
    if (pageViewModel != null) {
      this.content = pageViewModel;
    }
    if (shouldTrackPageView() && isFragmentActive() && !pageViewSent) {
      // The flag is raised before any sending, so re-entrant calls made during tracking are
      // ignored.
      this.pageViewSent = true;
      // The first tracked page view clears AppState's initialised flag.
      if (AppState.getInstance().isInitialized()) {
        AppState.getInstance().setInitialized(false);
      }

      // At least one of content, pageToken or type must be non-null at this point, otherwise this
      // throws.
      if (content == null && pageToken == null && type == null) {
        throw new RuntimeException("Cannot send page view when all fields are null");
      }

      // Only content is passed on to analytics; pageToken and type take part only in the null
      // checks.
      AnalyticsServiceUtils.trackItemContent(analyticsService, content);

      onPageViewTracked();
    }
  }

  /**
   * Hook for subclasses, called only after a view was actually tracked.
   */
  protected void onPageViewTracked() {
    //Nothing to do
  }

  protected boolean shouldTrackPageView() {
    return true;
  }
}

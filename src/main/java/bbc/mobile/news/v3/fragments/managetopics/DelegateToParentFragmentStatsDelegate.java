/*
 * Forwards the visibility and page view calls of a child fragment to its parent's stats delegate,
 * looking that delegate up again on each call. When the fragment is detached, or its parent does
 * not implement ParentStatsDelegateProvider, the calls are dropped. The lifecycle methods and the
 * analytics setter do nothing.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;

class DelegateToParentFragmentStatsDelegate implements TopicFragmentStatsDelegate {
    private final Fragment fragment;

    DelegateToParentFragmentStatsDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    private TopicFragmentStatsDelegate getParentStatsDelegate() {
        // Returns null for a detached fragment. It also returns null for a missing parent, because
        // instanceof is false for null.
        if (fragment.isDetached()) return null;
        if (!(fragment.getParentFragment() instanceof ParentStatsDelegateProvider)) return null;
        return ((ParentStatsDelegateProvider) fragment.getParentFragment()).getStatsDelegate();
    }

    @Override
    public void onMenuVisibilityChanged(boolean userVisibleHint) {
        final FragmentStatsDelegate delegate = getParentStatsDelegate();
        if (delegate != null) delegate.onMenuVisibilityChanged(userVisibleHint);
    }

    @Override
    public void resetPageView() {
        final FragmentStatsDelegate delegate = getParentStatsDelegate();
        if (delegate != null) delegate.resetPageView();
    }

    @Override
    public void sendPageView() {
        final FragmentStatsDelegate delegate = getParentStatsDelegate();
        if (delegate != null) delegate.sendPageView();
    }

    /**
     * Left empty because this delegate keeps no state of its own, so there is nothing to set,
     * restore or save.
     */
    @Override
    public void setAnalyticsService(AnalyticsService analyticsService) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Implemented by a parent fragment to expose the delegate that children forward to. The
     * forwarding methods above check its result for null before using it.
     */
    interface ParentStatsDelegateProvider {
        TopicFragmentStatsDelegate getStatsDelegate();
    }
}

/*
 * Holds typed references to the views of the top stories screen layout. The inflate overloads load
 * the layout and pass its root to bind. bind looks up each required child by its ID and stops at
 * the first one it cannot find, throwing an exception that names that ID's resource. The
 * constructor only stores references, so every field points into the one inflated tree, and
 * getRoot and topStoriesRoot return the same root object.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.chrysalis.discovery.R;
import uk.co.quarator.chrysalis.discovery.ui.AndroidSwipeRefreshLayout;
import uk.co.quarator.rubik.baseui.ContentView;

/**
 * If a @NonNull view is missing from the inflated view
 * then the bind(...) method throws a runtime exception.
 */
public final class FragmentTopStoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline discoverHeaderGuideline;

  @NonNull
  public final DefaultErrorLayout discoveryErrorView;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final AndroidSwipeRefreshLayout discoverySwipeRefresh;

  @NonNull
  public final ContentView topStoriesContent;

  @NonNull
  public final ConstraintLayout topStoriesRoot;

  /**
   * Stores the views as given; bind passes the same root object for both rootView and
   * topStoriesRoot.
   */
  public FragmentTopStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline discoverHeaderGuideline, @NonNull DefaultErrorLayout discoveryErrorView,
      @NonNull ProgressBar discoveryProgress,
      @NonNull AndroidSwipeRefreshLayout discoverySwipeRefresh,
      @NonNull ContentView topStoriesContent, @NonNull ConstraintLayout topStoriesRoot) {
    this.rootView = rootView;
    this.discoverHeaderGuideline = discoverHeaderGuideline;
    this.discoveryErrorView = discoveryErrorView;
    this.discoveryProgress = discoveryProgress;
    this.discoverySwipeRefresh = discoverySwipeRefresh;
    this.topStoriesContent = topStoriesContent;
    this.topStoriesRoot = topStoriesRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The root is added to the parent afterwards only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopStoriesBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the view that was not found; for
    // example, a missing progress bar leaves it at discovery_progress.
    int id;
    // Any missing view breaks out of this block to the throw below; the block ends in a return, so
    // the throw is reached only through a break.
    missingId: {
      id = R.DiscoveryViewIds.discover_header_guideline;
      Guideline discoverHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discoverHeaderGuideline == null) {
        break missingId;
      }

      id = R.DiscoveryViewIds.discovery_error_view;
      DefaultErrorLayout discoveryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryErrorView == null) {
        break missingId;
      }

      id = R.DiscoveryViewIds.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.DiscoveryViewIds.discovery_swipe_refresh;
      AndroidSwipeRefreshLayout discoverySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverySwipeRefresh == null) {
        break missingId;
      }

      id = R.DiscoveryViewIds.top_stories_content;
      ContentView topStoriesContent = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesContent == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout, so it is cast rather than looked up; a layout
      // with a root of another type fails this cast with a ClassCastException instead of the
      // missing-ID error.
      ConstraintLayout topStoriesRoot = (ConstraintLayout) rootView;

      return new FragmentTopStoriesBinding((ConstraintLayout) rootView, discoverHeaderGuideline,
          discoveryErrorView, discoveryProgress, discoverySwipeRefresh, topStoriesContent,
          topStoriesRoot);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

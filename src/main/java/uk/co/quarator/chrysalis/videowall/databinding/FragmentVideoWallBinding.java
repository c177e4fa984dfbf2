/*
 * Binds the video-wall fragment layout: it inflates or takes a CoordinatorLayout root, looks up
 * each required child by ID and returns an object holding them as fields. bind checks the children
 * one by one and stops at the first missing one, reporting that ID's resource name in a
 * NullPointerException. inflate routes through bind, so both paths apply the same checks.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.chrysalis.videowall.R;

public final class FragmentVideoWallBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final DefaultErrorLayout videoWallErrorView;

  @NonNull
  public final RecyclerView videoWallRecyclerView;

  @NonNull
  public final ImageButton videowallCloseButton;

  @NonNull
  public final ProgressBar videowallProgressBar;

  @NonNull
  public final CoordinatorLayout videowallRoot;

  @NonNull
  public final MaterialToolbar videowallToolbar;

  public FragmentVideoWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DefaultErrorLayout videoWallErrorView, @NonNull RecyclerView videoWallRecyclerView,
      @NonNull ImageButton videowallCloseButton, @NonNull ProgressBar videowallProgressBar,
      @NonNull CoordinatorLayout videowallRoot, @NonNull MaterialToolbar videowallToolbar) {
    this.rootView = rootView;
    this.videoWallErrorView = videoWallErrorView;
    this.videoWallRecyclerView = videoWallRecyclerView;
    this.videowallCloseButton = videowallCloseButton;
    this.videowallProgressBar = videowallProgressBar;
    this.videowallRoot = videowallRoot;
    this.videowallToolbar = videowallToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does so afterwards when asked, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWallBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being checked, so breaking out of this labelled block
    // leaves it pointing at the first child not found. For example, if the recycler view is
    // absent, the error view check has passed and id names the recycler view's resource.
    missingId: {
      id = R.id.videoWall_error_view;
      DefaultErrorLayout videoWallErrorView = ViewBindings.findChildViewById(rootView, id);
      if (videoWallErrorView == null) {
        break missingId;
      }

      id = R.id.videoWall_recyclerView;
      RecyclerView videoWallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoWallRecyclerView == null) {
        break missingId;
      }

      id = R.id.videowall_close_button;
      ImageButton videowallCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (videowallCloseButton == null) {
        break missingId;
      }

      id = R.id.videowall_progress_bar;
      ProgressBar videowallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videowallProgressBar == null) {
        break missingId;
      }

      // The root itself fills the videowallRoot slot, so this slot needs no lookup and cannot be
      // missing. The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout videowallRoot = (CoordinatorLayout) rootView;

      id = R.id.videowall_toolbar;
      MaterialToolbar videowallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videowallToolbar == null) {
        break missingId;
      }

      return new FragmentVideoWallBinding((CoordinatorLayout) rootView, videoWallErrorView,
          videoWallRecyclerView, videowallCloseButton, videowallProgressBar, videowallRoot,
          videowallToolbar);
    }
    // Reached only after a break. The resource name turns the numeric ID into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

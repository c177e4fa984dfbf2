/*
 * Gives typed access to the fragment_vertical_video_experience layout, which has a
 * CoordinatorLayout root, an aspect-ratio holder, a bottom sheet, a close button, an error view
 * and a player carousel. inflate creates the view hierarchy and hands it to bind. bind looks up
 * the five children by id in a fixed order inside a labelled block and builds the binding only
 * when all five are found. Otherwise it throws NullPointerException naming the first id that is
 * missing. rootView and verticalVideoRoot end up as the same CoordinatorLayout.
 */
package uk.co.quarator.chrysalis.verticalvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.chrysalis.verticalvideo.R;

public final class FragmentVerticalVideoExperienceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind constructs this object only after every child lookup succeeds, so each field refers to a
   * view that exists in the layout.
   */
  @NonNull
  public final View verticalVideoAspectRatioHolder;

  @NonNull
  public final ConstraintLayout verticalVideoBottomSheet;

  @NonNull
  public final ImageView verticalVideoCloseButton;

  @NonNull
  public final DefaultErrorLayout verticalVideoErrorView;

  @NonNull
  public final RecyclerView verticalVideoPlayerCarousel;

  @NonNull
  public final CoordinatorLayout verticalVideoRoot;

  public FragmentVerticalVideoExperienceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View verticalVideoAspectRatioHolder,
      @NonNull ConstraintLayout verticalVideoBottomSheet,
      @NonNull ImageView verticalVideoCloseButton,
      @NonNull DefaultErrorLayout verticalVideoErrorView,
      @NonNull RecyclerView verticalVideoPlayerCarousel,
      @NonNull CoordinatorLayout verticalVideoRoot) {
    this.rootView = rootView;
    this.verticalVideoAspectRatioHolder = verticalVideoAspectRatioHolder;
    this.verticalVideoBottomSheet = verticalVideoBottomSheet;
    this.verticalVideoCloseButton = verticalVideoCloseButton;
    this.verticalVideoErrorView = verticalVideoErrorView;
    this.verticalVideoPlayerCarousel = verticalVideoPlayerCarousel;
    this.verticalVideoRoot = verticalVideoRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalVideoExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalVideoExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Adding the view is done separately
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_vertical_video_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalVideoExperienceBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the message names the
      // holder first. Reordering these steps changes which id is reported.
      id = R.id.vertical_video_aspect_ratio_holder;
      // The lookup searches the root's descendants, not the root itself, which is why the root is
      // cast and not looked up.
      View verticalVideoAspectRatioHolder = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoAspectRatioHolder == null) {
        break missingId;
      }

      id = R.id.vertical_video_bottom_sheet;
      ConstraintLayout verticalVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoBottomSheet == null) {
        break missingId;
      }

      id = R.id.vertical_video_close_button;
      ImageView verticalVideoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoCloseButton == null) {
        break missingId;
      }

      id = R.id.vertical_video_error_view;
      DefaultErrorLayout verticalVideoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoErrorView == null) {
        break missingId;
      }

      id = R.id.vertical_video_player_carousel;
      RecyclerView verticalVideoPlayerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideoPlayerCarousel == null) {
        break missingId;
      }

      // The root also serves as verticalVideoRoot. A root that is not a CoordinatorLayout throws
      // ClassCastException here and not the missing-view error.
      CoordinatorLayout verticalVideoRoot = (CoordinatorLayout) rootView;

      return new FragmentVerticalVideoExperienceBinding((CoordinatorLayout) rootView,
          verticalVideoAspectRatioHolder, verticalVideoBottomSheet, verticalVideoCloseButton,
          verticalVideoErrorView, verticalVideoPlayerCarousel, verticalVideoRoot);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if the holder and bottom sheet are found but the close button is not, id is
    // vertical_video_close_button. getResourceName turns the numeric id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

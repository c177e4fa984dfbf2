/*
 * Binds one video-wall list item: a ConstraintLayout root holding a countdown animation, title,
 * summary, time-ago and related-videos texts, a share image and a video container frame. It also
 * holds two guidelines and a barrier used for layout. inflate creates the view and passes it to
 * bind, which finds each child by ID in a fixed order. bind either returns a binding holding all
 * of them or throws, naming the first missing ID. getRoot returns the ConstraintLayout, which is
 * also exposed a second time as videowallItemMainView.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.quarator.chrysalis.videowall.R;

/**
 * Once bind succeeds, every field is final and non-null, so holders can read any view without null
 * checks.
 */
public final class ItemVideoWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView countdownAnimation;

  @NonNull
  public final Barrier videoWallBottomBarrier;

  @NonNull
  public final Guideline videoWallLeftGutter;

  @NonNull
  public final TextView videoWallRelatedVideosText;

  @NonNull
  public final Guideline videoWallRightGutter;

  @NonNull
  public final ImageView videoWallShare;

  @NonNull
  public final TextView videoWallSummary;

  @NonNull
  public final TextView videoWallTimeAgo;

  @NonNull
  public final TextView videoWallTitle;

  @NonNull
  public final FrameLayout videoWallVideoContainer;

  @NonNull
  public final ConstraintLayout videowallItemMainView;

  public ItemVideoWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView countdownAnimation, @NonNull Barrier videoWallBottomBarrier,
      @NonNull Guideline videoWallLeftGutter, @NonNull TextView videoWallRelatedVideosText,
      @NonNull Guideline videoWallRightGutter, @NonNull ImageView videoWallShare,
      @NonNull TextView videoWallSummary, @NonNull TextView videoWallTimeAgo,
      @NonNull TextView videoWallTitle, @NonNull FrameLayout videoWallVideoContainer,
      @NonNull ConstraintLayout videowallItemMainView) {
    this.rootView = rootView;
    this.countdownAnimation = countdownAnimation;
    this.videoWallBottomBarrier = videoWallBottomBarrier;
    this.videoWallLeftGutter = videoWallLeftGutter;
    this.videoWallRelatedVideosText = videoWallRelatedVideosText;
    this.videoWallRightGutter = videoWallRightGutter;
    this.videoWallShare = videoWallShare;
    this.videoWallSummary = videoWallSummary;
    this.videoWallTimeAgo = videoWallTimeAgo;
    this.videoWallTitle = videoWallTitle;
    this.videoWallVideoContainer = videoWallVideoContainer;
    this.videowallItemMainView = videowallItemMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, the inflater is passed false, so the parent only supplies
    // layout parameters. addView then attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWallBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and break on the first null, so when several children are missing
    // only the earliest in this order is reported. id is overwritten before each lookup so the
    // report names the right view.
    missingId: {
      id = R.id.countdown_animation;
      LottieAnimationView countdownAnimation = ViewBindings.findChildViewById(rootView, id);
      if (countdownAnimation == null) {
        break missingId;
      }

      // Barrier and Guideline only shape the layout, yet they are required here just like visible
      // views, so removing one from the layout makes bind throw.
      id = R.id.video_wall_bottom_barrier;
      Barrier videoWallBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (videoWallBottomBarrier == null) {
        break missingId;
      }

      id = R.id.video_wall_left_gutter;
      Guideline videoWallLeftGutter = ViewBindings.findChildViewById(rootView, id);
      if (videoWallLeftGutter == null) {
        break missingId;
      }

      id = R.id.video_wall_related_videos_text;
      TextView videoWallRelatedVideosText = ViewBindings.findChildViewById(rootView, id);
      if (videoWallRelatedVideosText == null) {
        break missingId;
      }

      id = R.id.video_wall_right_gutter;
      Guideline videoWallRightGutter = ViewBindings.findChildViewById(rootView, id);
      if (videoWallRightGutter == null) {
        break missingId;
      }

      id = R.id.video_wall_share;
      ImageView videoWallShare = ViewBindings.findChildViewById(rootView, id);
      if (videoWallShare == null) {
        break missingId;
      }

      id = R.id.video_wall_summary;
      TextView videoWallSummary = ViewBindings.findChildViewById(rootView, id);
      if (videoWallSummary == null) {
        break missingId;
      }

      id = R.id.video_wall_time_ago;
      TextView videoWallTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (videoWallTimeAgo == null) {
        break missingId;
      }

      id = R.id.video_wall_title;
      TextView videoWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoWallTitle == null) {
        break missingId;
      }

      id = R.id.video_wall_video_container;
      FrameLayout videoWallVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoWallVideoContainer == null) {
        break missingId;
      }

      // This slot needs no lookup because the root doubles as the main view. The cast fails with
      // ClassCastException if the layout's root type changes.
      ConstraintLayout videowallItemMainView = (ConstraintLayout) rootView;

      // The same root object fills both the rootView and videowallItemMainView parameters.
      return new ItemVideoWallBinding((ConstraintLayout) rootView, countdownAnimation,
          videoWallBottomBarrier, videoWallLeftGutter, videoWallRelatedVideosText,
          videoWallRightGutter, videoWallShare, videoWallSummary, videoWallTimeAgo, videoWallTitle,
          videoWallVideoContainer, videowallItemMainView);
    }
    // Runs only when a lookup returned null. getResourceName gives the ID's package-qualified name
    // for the message, so a missing share icon yields a name ending in video_wall_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

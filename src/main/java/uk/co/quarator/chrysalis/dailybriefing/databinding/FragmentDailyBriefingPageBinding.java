/*
 * Looks up the views of one daily briefing story page and holds them with the layout's root: two
 * images, a read-story button, a summary and a title. inflate builds the page layout and passes
 * its root to bind. bind finds each view by id in a fixed order and fails with the first missing
 * id's name. A binding is only constructed once every lookup has succeeded.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.dailybriefing.R;

/**
 * Holds the views of one story page of the daily briefing. The root is a FrameLayout, and every
 * field is non-null once bind() succeeds.
 */
public final class FragmentDailyBriefingPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView dailyBriefingImage;

  @NonNull
  public final ImageView dailyBriefingImageFlip;

  @NonNull
  public final Button dailyBriefingReadStoryButton;

  @NonNull
  public final TextView dailyBriefingSummary;

  @NonNull
  public final TextView dailyBriefingTitle;

  /**
   * The constructor is public, so a caller can build a binding from views it already holds,
   * without bind's lookups and checks.
   */
  public FragmentDailyBriefingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dailyBriefingImage, @NonNull ImageView dailyBriefingImageFlip,
      @NonNull Button dailyBriefingReadStoryButton, @NonNull TextView dailyBriefingSummary,
      @NonNull TextView dailyBriefingTitle) {
    this.rootView = rootView;
    this.dailyBriefingImage = dailyBriefingImage;
    this.dailyBriefingImageFlip = dailyBriefingImageFlip;
    this.dailyBriefingReadStoryButton = dailyBriefingReadStoryButton;
    this.dailyBriefingSummary = dailyBriefingSummary;
    this.dailyBriefingTitle = dailyBriefingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so root is the layout's own top view;
    // when a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_daily_briefing_page, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. The views are
    // checked in the order image, flipped image, button, summary, title.
    missingId: {
      id = R.id.daily_briefing_image;
      ImageView dailyBriefingImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingImage == null) {
        break missingId;
      }

      id = R.id.daily_briefing_image_flip;
      ImageView dailyBriefingImageFlip = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingImageFlip == null) {
        break missingId;
      }

      id = R.id.daily_briefing_read_story_button;
      Button dailyBriefingReadStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingReadStoryButton == null) {
        break missingId;
      }

      id = R.id.daily_briefing_summary;
      TextView dailyBriefingSummary = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingSummary == null) {
        break missingId;
      }

      id = R.id.daily_briefing_title;
      TextView dailyBriefingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentDailyBriefingPageBinding((FrameLayout) rootView, dailyBriefingImage,
          dailyBriefingImageFlip, dailyBriefingReadStoryButton, dailyBriefingSummary,
          dailyBriefingTitle);
    }
    // This is only reached on a break; the missing id's resource name is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

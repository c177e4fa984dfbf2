/*
 * Holds typed references to the views of the start-slate page layout, whose root is a
 * MotionLayout. Callers either inflate the layout through one of the inflate overloads, which end
 * in bind, or call bind on a view they already have. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find, so a layout that drops or
 * renames a view fails at bind time rather than later.
 */
package uk.co.quarator.chrysalis.dailybriefing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.dailybriefing.R;

public final class FragmentDailyBriefingStartSlatePageBinding implements ViewBinding {

  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView bbcBlocks;

  @NonNull
  public final Guideline centreGuideLine;

  @NonNull
  public final ComposeView composeSunriseView;

  @NonNull
  public final TextView dailyBriefingStartSlateGreetings;

  @NonNull
  public final TextView dailyBriefingStartSlateYourBrief;

  @NonNull
  public final Guideline gradientGuideLineBottom;

  @NonNull
  public final Guideline gradientGuideLineTop;

  /**
   * Set from the same cast of the root view as rootView, so both fields point at one MotionLayout
   * object.
   */
  @NonNull
  public final MotionLayout startSlateMotionLayout;

  public FragmentDailyBriefingStartSlatePageBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView bbcBlocks, @NonNull Guideline centreGuideLine,
      @NonNull ComposeView composeSunriseView, @NonNull TextView dailyBriefingStartSlateGreetings,
      @NonNull TextView dailyBriefingStartSlateYourBrief,
      @NonNull Guideline gradientGuideLineBottom, @NonNull Guideline gradientGuideLineTop,
      @NonNull MotionLayout startSlateMotionLayout) {
    this.rootView = rootView;
    this.bbcBlocks = bbcBlocks;
    this.centreGuideLine = centreGuideLine;
    this.composeSunriseView = composeSunriseView;
    this.dailyBriefingStartSlateGreetings = dailyBriefingStartSlateGreetings;
    this.dailyBriefingStartSlateYourBrief = dailyBriefingStartSlateYourBrief;
    this.gradientGuideLineBottom = gradientGuideLineBottom;
    this.gradientGuideLineTop = gradientGuideLineTop;
    this.startSlateMotionLayout = startSlateMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params from
    // the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_daily_briefing_start_slate_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBriefingStartSlatePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bbc_blocks;
      // findChildViewById searches the views under rootView. The lookups run in this fixed order,
      // so only the first missing id is reported: if the first image view is found but
      // centre_guideLine is absent, id still holds R.id.centre_guideLine when the break leaves the
      // block.
      ImageView bbcBlocks = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocks == null) {
        break missingId;
      }

      id = R.id.centre_guideLine;
      Guideline centreGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centreGuideLine == null) {
        break missingId;
      }

      id = R.id.compose_sunrise_view;
      ComposeView composeSunriseView = ViewBindings.findChildViewById(rootView, id);
      if (composeSunriseView == null) {
        break missingId;
      }

      id = R.id.daily_briefing_start_slate_greetings;
      TextView dailyBriefingStartSlateGreetings = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingStartSlateGreetings == null) {
        break missingId;
      }

      id = R.id.daily_briefing_start_slate_your_brief;
      TextView dailyBriefingStartSlateYourBrief = ViewBindings.findChildViewById(rootView, id);
      if (dailyBriefingStartSlateYourBrief == null) {
        break missingId;
      }

      id = R.id.gradientGuideLineBottom;
      Guideline gradientGuideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLineBottom == null) {
        break missingId;
      }

      id = R.id.gradientGuideLineTop;
      Guideline gradientGuideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLineTop == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a MotionLayout throws
      // ClassCastException here instead of the missing-view exception.
      MotionLayout startSlateMotionLayout = (MotionLayout) rootView;

      return new FragmentDailyBriefingStartSlatePageBinding((MotionLayout) rootView, bbcBlocks,
          centreGuideLine, composeSunriseView, dailyBriefingStartSlateGreetings,
          dailyBriefingStartSlateYourBrief, gradientGuideLineBottom, gradientGuideLineTop,
          startSlateMotionLayout);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:id/entry name for the message, for example the full name of centre_guideLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

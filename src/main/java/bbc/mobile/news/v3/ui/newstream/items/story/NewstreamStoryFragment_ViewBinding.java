/*
 * ButterKnife binding for the fragment: the constructor finds seven views in the inflated layout
 * by id and assigns them to the fragment's fields. A missing id or a view of the wrong type throws
 * at bind time, naming the field. unbind nulls every field and clears the stored target.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class NewstreamStoryFragment_ViewBinding implements Unbinder {
  private NewstreamStoryFragment fragment;

  @UiThread
  public NewstreamStoryFragment_ViewBinding(NewstreamStoryFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted field name only appears in the exception message when the view is missing.
    fragment.mTintOverlay = Utils.findRequiredView(source, R.id.newstream_tint_overlay, "field 'mTintOverlay'");
    fragment.mMediaInfoContainer = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_container, "field 'mMediaInfoContainer'", FrameLayout.class);
    fragment.mMediaInfoInnerContainer = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_inner_container, "field 'mMediaInfoInnerContainer'", LinearLayout.class);
    fragment.mMediaInfoIcon = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_icon, "field 'mMediaInfoIcon'", ImageView.class);
    fragment.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", LottieAnimationView.class);
    fragment.mSummary = Utils.findRequiredViewAsType(source, R.id.newstream_summary, "field 'mSummary'", TextView.class);
    fragment.mDetailContainer = Utils.findRequiredView(source, R.id.newstream_details_container, "field 'mDetailContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewstreamStoryFragment target = this.fragment;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mTintOverlay = null;
    target.mMediaInfoContainer = null;
    target.mMediaInfoInnerContainer = null;
    target.mMediaInfoIcon = null;
    target.mCountDownView = null;
    target.mSummary = null;
    target.mDetailContainer = null;
  }
}

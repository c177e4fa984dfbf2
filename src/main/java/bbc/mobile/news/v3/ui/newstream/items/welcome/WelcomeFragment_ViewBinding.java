/*
 * Binds WelcomeFragment's five view fields to views found by id in the inflated layout, and clears
 * them again. ButterKnife.bind in onCreateView runs the constructor. Every lookup is required, so
 * a missing id or a view of another type fails at bind time, naming the quoted field. unbind nulls
 * the stored target first, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.view.CircleWrapLayout;
import bbc.mobile.news.v3.ui.view.MaskLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'mBackgroundView'", ImageView.class);
    target.mLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.last_updated_date, "field 'mLastUpdatedDate'", TextView.class);
    target.mCircleWrapperLayout = Utils.findRequiredViewAsType(source, R.id.welcome_circle, "field 'mCircleWrapperLayout'", CircleWrapLayout.class);
    target.mContentMaskLayout = Utils.findRequiredViewAsType(source, R.id.content_mask_layout, "field 'mContentMaskLayout'", MaskLayout.class);
    target.mExitDashView = Utils.findRequiredViewAsType(source, R.id.welcome_exit_dash, "field 'mExitDashView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mLastUpdatedDate = null;
    target.mCircleWrapperLayout = null;
    target.mContentMaskLayout = null;
    target.mExitDashView = null;
  }
}

/*
 * Binds TeaserFragment's content container and image view by id and clears them again. Both
 * lookups are required, so a layout missing either id fails at bind time. unbind nulls both fields
 * and throws if it is called a second time.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeaserFragment_ViewBinding implements Unbinder {
  private TeaserFragment target;

  @UiThread
  public TeaserFragment_ViewBinding(TeaserFragment target, View source) {
    this.target = target;

    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.main_content_container, "field 'mContentContainer'", FrameLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.teaser_image, "field 'mImageView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TeaserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentContainer = null;
    target.mImageView = null;
  }
}

/*
 * Binds the heading holder's TextView to the view with id heading and clears it on unbind; a
 * second unbind throws because the target has already been cleared.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubheaderAdapterDelegate$HeadingViewHolder_ViewBinding implements Unbinder {
  private SubheaderAdapterDelegate.HeadingViewHolder target;

  @UiThread
  public SubheaderAdapterDelegate$HeadingViewHolder_ViewBinding(
      SubheaderAdapterDelegate.HeadingViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is of another type.
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubheaderAdapterDelegate.HeadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
  }
}

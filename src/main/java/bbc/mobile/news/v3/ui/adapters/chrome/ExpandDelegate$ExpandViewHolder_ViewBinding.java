package bbc.mobile.news.v3.ui.adapters.chrome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the three view fields of an ExpandViewHolder to views found in a source view by id, and
 * clears them on unbind.
 */
public class ExpandDelegate$ExpandViewHolder_ViewBinding implements Unbinder {
  private ExpandDelegate.ExpandViewHolder target;

  @UiThread
  public ExpandDelegate$ExpandViewHolder_ViewBinding(ExpandDelegate.ExpandViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing; the field name is only used in that error
    // message.
    target.mContainer = Utils.findRequiredView(source, R.id.showmore_layout, "field 'mContainer'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.showmore_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandDelegate.ExpandViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIcon = null;
    target.mTitle = null;
  }
}

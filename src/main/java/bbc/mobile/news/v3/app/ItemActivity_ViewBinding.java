/*
 * Binds ItemActivity's toolbar view from the layout and clears it again on unbind.
 */
package bbc.mobile.news.v3.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemActivity_ViewBinding implements Unbinder {
  private ItemActivity target;

  @UiThread
  public ItemActivity_ViewBinding(ItemActivity target, View source) {
    this.target = target;

    // Throws if the layout has no item_toolbar view of type Toolbar; the string names the field in
    // that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}

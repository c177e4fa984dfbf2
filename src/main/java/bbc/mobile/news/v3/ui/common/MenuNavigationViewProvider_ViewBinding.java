/*
 * ButterKnife binding that finds the toolbar, drawer layout and content frame by id in the source
 * view, stores them in the target's fields, and nulls them on unbind. The class is not final and
 * unbind is marked CallSuper, so any subclass that overrides unbind must call this version.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuNavigationViewProvider_ViewBinding implements Unbinder {
  private MenuNavigationViewProvider target;

  @UiThread
  public MenuNavigationViewProvider_ViewBinding(MenuNavigationViewProvider target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuNavigationViewProvider target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mContent = null;
  }
}

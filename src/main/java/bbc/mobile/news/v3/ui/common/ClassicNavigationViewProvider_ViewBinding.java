/*
 * ButterKnife binding that, when constructed, finds the toolbar, drawer layout, content frame and
 * title views by id in the source view and writes them into the target's fields; unbind nulls
 * those fields again. Each lookup is given the field's name, which is used in the error raised
 * when a view is missing or has the wrong type.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ClassicNavigationViewProvider_ViewBinding implements Unbinder {
  private ClassicNavigationViewProvider target;

  @UiThread
  public ClassicNavigationViewProvider_ViewBinding(ClassicNavigationViewProvider target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassicNavigationViewProvider target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mContent = null;
    target.mTitleView = null;
  }
}

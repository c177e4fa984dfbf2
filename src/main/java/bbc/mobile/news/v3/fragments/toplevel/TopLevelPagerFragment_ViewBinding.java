/*
 * Binds the tab layout and view pager into the fragment's fields by id, failing if either is
 * missing or of the wrong type. unbind clears both fields.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class TopLevelPagerFragment_ViewBinding implements Unbinder {
  private TopLevelPagerFragment target;

  @UiThread
  public TopLevelPagerFragment_ViewBinding(TopLevelPagerFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopLevelPagerFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than silently redo the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

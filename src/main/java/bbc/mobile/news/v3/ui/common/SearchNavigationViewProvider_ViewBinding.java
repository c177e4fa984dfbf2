/*
 * Binds three views from an inflated layout onto a SearchNavigationViewProvider's fields and
 * clears them again; the constructor does the lookups and unbind undoes them once.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SearchNavigationViewProvider_ViewBinding implements Unbinder {
  private SearchNavigationViewProvider target;

  @UiThread
  public SearchNavigationViewProvider_ViewBinding(SearchNavigationViewProvider target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name goes into that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchView'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchNavigationViewProvider target = this.target;
    // A second unbind call fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContent = null;
    target.mSearchView = null;
  }
}

/*
 * ButterKnife binding for EditMyNewsActivity. The constructor finds the container FrameLayout in
 * source and stores it in mContainer, and fails if that view is missing. unbind clears the field
 * again.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditMyNewsActivity_ViewBinding implements Unbinder {
  private EditMyNewsActivity target;

  @UiThread
  public EditMyNewsActivity_ViewBinding(EditMyNewsActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyNewsActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}

/*
 * Binds the inline message holder's text field to the view with id inline_message and clears that
 * field again on unbind; unbind may run only once for each binding.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InlineMessageAdapterDelegate$InlineMessageViewHolder_ViewBinding implements Unbinder {
  private InlineMessageAdapterDelegate.InlineMessageViewHolder target;

  @UiThread
  public InlineMessageAdapterDelegate$InlineMessageViewHolder_ViewBinding(
      InlineMessageAdapterDelegate.InlineMessageViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming mTextView if the layout lacks this view or the view is not a
    // TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.inline_message, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InlineMessageAdapterDelegate.InlineMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}

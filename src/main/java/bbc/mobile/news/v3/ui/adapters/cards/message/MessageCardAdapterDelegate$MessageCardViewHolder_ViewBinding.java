/*
 * Wires a MessageCardViewHolder's message, icon and btn fields to the views with matching ids in
 * the inflated card layout, and clears them again on unbind. Binding happens in the constructor.
 * Unbind works only once: a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageCardAdapterDelegate$MessageCardViewHolder_ViewBinding implements Unbinder {
  private MessageCardAdapterDelegate.MessageCardViewHolder target;

  @UiThread
  public MessageCardAdapterDelegate$MessageCardViewHolder_ViewBinding(MessageCardAdapterDelegate.MessageCardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // lacking any of these three views fails at bind time rather than on first use.
    target.message = Utils.findRequiredViewAsType(source, R.id.item_card_message_text, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_card_message_icon, "field 'icon'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.item_card_message_btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCardAdapterDelegate.MessageCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.icon = null;
    target.btn = null;
  }
}

/*
 * Fills RowCardViewHolder's view fields by looking up each required id in the inflated row, and
 * clears them again on unbind. The constructor sets all seven fields, and
 * Utils.findRequiredViewAsType fails if an id is missing or names a view of the wrong class.
 * unbind may run only once, because it nulls target before clearing the fields and a second call
 * then throws.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentCardAdapterDelegate$RowCardViewHolder_ViewBinding implements Unbinder {
  private ContentCardAdapterDelegate.RowCardViewHolder target;

  @UiThread
  public ContentCardAdapterDelegate$RowCardViewHolder_ViewBinding(
      ContentCardAdapterDelegate.RowCardViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the id is absent or the
    // view's class does not match.
    target.card = Utils.findRequiredViewAsType(source, R.id.content_card, "field 'card'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.content_card_title, "field 'title'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.content_card_image, "field 'thumbnail'", ImageView.class);
    target.mediaDuration = Utils.findRequiredViewAsType(source, R.id.content_card_duration, "field 'mediaDuration'", TextView.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.content_card_last_updated, "field 'lastUpdated'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.content_card_link, "field 'link'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.content_card_badge, "field 'badge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentCardAdapterDelegate.RowCardViewHolder target = this.target;
    // Because target was set to null on the first unbind, a repeat call ends here with
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.title = null;
    target.thumbnail = null;
    target.mediaDuration = null;
    target.lastUpdated = null;
    target.link = null;
    target.badge = null;
  }
}

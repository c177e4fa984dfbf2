/*
 * Binds a ChipItemViewHolder's chip field to the chip_item TextView of the inflated layout and
 * nulls it on unbind. A second unbind throws IllegalStateException because the target reference is
 * already cleared.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChipItemAdapterDelegate$ChipItemViewHolder_ViewBinding implements Unbinder {
  private ChipItemAdapterDelegate.ChipItemViewHolder target;

  @UiThread
  public ChipItemAdapterDelegate$ChipItemViewHolder_ViewBinding(ChipItemAdapterDelegate.ChipItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no chip_item view or that view is not a TextView.
    target.chip = Utils.findRequiredViewAsType(source, R.id.chip_item, "field 'chip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipItemAdapterDelegate.ChipItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chip = null;
  }
}

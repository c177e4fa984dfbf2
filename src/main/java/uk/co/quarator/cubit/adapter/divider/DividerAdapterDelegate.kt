/*
 * Renders divider rows in a delegating list adapter. isForViewType claims any DividerItem, and
 * onCreateViewHolder wraps a fresh DividerItemLayout. onBindViewHolder then pushes the item's
 * optional colour and height onto that layout.
 */
package uk.co.quarator.cubit.adapter.divider

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.divider.DividerItemLayout

class DividerAdapterDelegate :
    AbsListItemAdapterDelegate<DividerItem, Diffable, SingleViewHolder<DividerItemLayout>>() {
  override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
      item is DividerItem

  override fun onBindViewHolder(
    item: DividerItem,
    viewHolder: SingleViewHolder<DividerItemLayout>,
    payloads: MutableList<Any>
  ) {
    viewHolder.layout.apply {
      // A null colour or height skips its setter, leaving whatever value the layout already holds,
      // which on a recycled holder may come from an earlier item.
      item.colour?.let { colour -> setLineColour(colour) }
      item.height?.let { height -> setLineHeight(height) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<DividerItemLayout> {
    val view = with(parent.context) {
      DividerItemLayout(this)
    }
    return SingleViewHolder(view)
  }
}

/*
 * Binds divider rows in a delegate-based list adapter. isForViewType accepts only
 * DividerCellViewModel items, onCreateViewHolder wraps a new DividerItemLayout, and
 * onBindViewHolder pushes the model's colour and height into the holder.
 */
package uk.co.quarator.rubik.plugin.cell.divider.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.divider.DividerItemLayout
import uk.co.quarator.rubik.plugin.cell.divider.model.DividerCellViewModel

class DividerAdapterDelegate : AbsListItemAdapterDelegate<DividerCellViewModel, Diffable, DividerCellViewHolder>() {
    override fun onBindViewHolder(item: DividerCellViewModel, holder: DividerCellViewHolder, payloads: MutableList<Any>) {
        // A null colour or height skips that setter, so a recycled layout keeps the value an
        // earlier bind gave it.
        item.colour?.let { holder.setLineColour(it) }
        item.height?.let { holder.setLineHeight(it) }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is DividerCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): DividerCellViewHolder {
        return DividerCellViewHolder(DividerItemLayout(parent.context))
    }
}

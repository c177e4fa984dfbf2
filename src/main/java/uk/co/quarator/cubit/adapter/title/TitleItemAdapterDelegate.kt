/*
 * Plugs title rows into an AdapterDelegates list of Diffable items: it claims items that are
 * TitleItem, builds a holder around a new TitleItemLayout and writes the item's titleName into
 * that layout when bound.
 */
package uk.co.quarator.cubit.adapter.title

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.title.TitleItemLayout

class TitleItemAdapterDelegate : AbsListItemAdapterDelegate<TitleItem, Diffable, SingleViewHolder<TitleItemLayout>>() {

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<TitleItemLayout> =
            SingleViewHolder(TitleItemLayout(parent.context))

    /**
     * Only the item's type decides; the list and position are not consulted.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
            item is TitleItem

    override fun onBindViewHolder(item: TitleItem, viewHolder: SingleViewHolder<TitleItemLayout>, payloads: MutableList<Any>) {
        // Payloads are ignored, so partial and full rebinds both reset the whole title text.
        viewHolder.layout.setTitleItemText(item.titleName)
    }
}

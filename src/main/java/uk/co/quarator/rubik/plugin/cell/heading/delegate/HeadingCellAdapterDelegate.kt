/*
 * Renders HeadingCellViewModel items in a delegating list adapter. isForViewType claims only those
 * models, onCreateViewHolder wraps a new TitleItemLayout, and onBindViewHolder puts the item's
 * text into it.
 */
package uk.co.quarator.rubik.plugin.cell.heading.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.TitleItemLayout
import uk.co.quarator.rubik.plugin.cell.heading.model.HeadingCellViewModel

class HeadingCellAdapterDelegate : AbsListItemAdapterDelegate<HeadingCellViewModel, Diffable, HeadingCellViewHolder>() {

    override fun onBindViewHolder(
        item: HeadingCellViewModel,
        holder: HeadingCellViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not examined, so a partial update sets the whole text again.
        holder.bindText(item.text)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is HeadingCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): HeadingCellViewHolder {
        return HeadingCellViewHolder(TitleItemLayout(parent.context))
    }
}

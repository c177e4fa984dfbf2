/*
 * Fits headline cells into an AdapterDelegates list by claiming each HeadlineCellViewModel item,
 * building a holder around a new HeadlineLayout and handing binding to that holder.
 */
package uk.co.quarator.rubik.plugin.cell.headline.ui

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.headline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.util.Navigator

internal class HeadlineAdapterDelegate(
    private val imageLoader: ImageLoader<Diffable>?,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineCellViewHolder>() {

    /**
     * Only the item's type decides; the list and position are not used.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is HeadlineCellViewModel

    /**
     * Each new holder gets the shared image loader and navigator, which may be null only for the
     * loader.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = HeadlineCellViewHolder(
        imageLoader,
        navigator,
        HeadlineLayout(parent.context)
    )

    /**
     * Payloads are ignored, so a partial update still rebinds every field of the cell.
     */
    override fun onBindViewHolder(
        headline: HeadlineCellViewModel,
        viewHolder: HeadlineCellViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bind(headline)
}

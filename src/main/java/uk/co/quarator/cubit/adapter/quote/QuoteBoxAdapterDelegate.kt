/*
 * Renders QuoteBoxItem entries within a list of Diffable items, as one delegate of the
 * adapterdelegates library. The library calls isForViewType to choose this delegate for an item.
 * onCreateViewHolder then wraps a new QuoteBoxLayout in a SingleViewHolder, and onBindViewHolder
 * copies the item's text into that layout.
 */
package uk.co.quarator.cubit.adapter.quote

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.view.quote.QuoteBoxLayout

class QuoteBoxAdapterDelegate : AbsListItemAdapterDelegate<QuoteBoxItem, Diffable, SingleViewHolder<QuoteBoxLayout>>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) =
            item is QuoteBoxItem

    /**
     * payloads are ignored, so a partial rebind rewrites all three text fields.
     */
    override fun onBindViewHolder(quoteBoxItem: QuoteBoxItem, viewHolder: SingleViewHolder<QuoteBoxLayout>, payloads: List<Any>) {
        viewHolder.layout.apply {
            quoteBodyText = nonNull(quoteBoxItem.body)
            // Attribution and source title pass through as they are, so null reaches the layout
            // when either is absent.
            quoteAttributionText = quoteBoxItem.attribution
            quoteSourceTitleText = quoteBoxItem.sourceTitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<QuoteBoxLayout> =
            SingleViewHolder(QuoteBoxLayout(parent.context))

}

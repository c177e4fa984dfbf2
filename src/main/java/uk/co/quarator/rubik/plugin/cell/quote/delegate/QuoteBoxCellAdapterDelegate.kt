/*
 * Renders quote cells in a list. The delegate claims any item that is a QuoteCellViewModel, builds
 * a holder around a new QuoteBoxLayout, and on bind copies the body, attribution and source title
 * onto that layout.
 */
package uk.co.quarator.rubik.plugin.cell.quote.delegate

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.quote.QuoteBoxLayout
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellViewModel

internal class QuoteBoxCellAdapterDelegate :
    AbsListItemAdapterDelegate<QuoteCellViewModel, Diffable, QuoteCellViewHolder>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is QuoteCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): QuoteCellViewHolder {
        return QuoteCellViewHolder(QuoteBoxLayout(parent.context))
    }

    /**
     * Payloads are ignored, so every bind, full or partial, rewrites all three texts; a null
     * attribution or source title is passed on unchanged.
     */
    override fun onBindViewHolder(item: QuoteCellViewModel, holder: QuoteCellViewHolder, payloads: List<Any>) {
        holder.layout.apply {
            quoteBodyText = item.body
            quoteAttributionText = item.attribution
            quoteSourceTitleText = item.sourceTitle
        }
    }
}

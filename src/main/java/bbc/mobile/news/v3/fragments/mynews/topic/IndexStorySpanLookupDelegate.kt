/*
 * Decides how many grid columns an index card spans: cards with the small vertical promo layout
 * get SpanSize.forColumns for the given column count, and every other layout gets SpanSize.FULL.
 */
package bbc.mobile.news.v3.fragments.mynews.topic

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.fragments.IndexStorySpanLookup
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

class IndexStorySpanLookupDelegate(private val columnCount: Int) : IndexStorySpanLookup {

    fun getSpanSize(indexCard: ContentCardCellViewModel<*>): Int = when {
        indexCard.layout == R.layout.small_vertical_promo_card -> SpanSize.forColumns(columnCount).columns
        else -> SpanSize.FULL.columns
    }

    /**
     * Only forwards to getSpanSize, so both methods always return the same value.
     */
    override fun spanForIndexCard(indexCard: ContentCardCellViewModel<*>): Int = getSpanSize(indexCard)
}

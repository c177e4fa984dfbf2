/*
 * Tells a GridLayoutManager how many columns each adapter position spans, by inspecting the item
 * at that position in the delegation adapter's list. Items that carry their own span size use it,
 * content cards are sized by the injected lookup delegate, and everything else spans the full
 * width.
 */
package bbc.mobile.news.v3.ui.adapters.common.span

import androidx.recyclerview.widget.GridLayoutManager
import bbc.mobile.news.v3.fragments.IndexStorySpanLookup
import bbc.mobile.news.v3.fragments.mynews.topic.IndexStorySpanLookupDelegate
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

class GridLayoutManagerSpanSizeLookup<T : List<*>>(private val mAdapterDelegate: AbsDelegationAdapter<T>, private val lookUpDelegate: IndexStorySpanLookupDelegate): GridLayoutManager.SpanSizeLookup(), IndexStorySpanLookup {

    override fun getSpanSize(position: Int): Int {
        // getOrNull makes a position past the end of the list yield null, which falls to the
        // full-width case instead of throwing.
        return when (val item = mAdapterDelegate.items.getOrNull(position)) {
            is Spannable -> item.spanSize.columns
            is ContentCardCellViewModel<*> -> spanForIndexCard(item)
            else -> SpanSize.FULL.columns
        }
    }

    override fun spanForIndexCard(indexCard: ContentCardCellViewModel<*>): Int =
            lookUpDelegate.getSpanSize(indexCard)


}

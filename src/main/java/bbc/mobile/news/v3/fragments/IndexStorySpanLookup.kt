package bbc.mobile.news.v3.fragments

import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

/**
 * Gives the number of grid columns an index content card spans.
 */
interface IndexStorySpanLookup {
    fun spanForIndexCard(indexCard: ContentCardCellViewModel<*>): Int
}

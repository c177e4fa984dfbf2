/*
 * Sealed set of items built from a layout: section headers, inline items, single relations with
 * their position in the module, and groups of those relations under one presenter.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.model.Relation
import uk.co.quarator.rubik.indexinteractor.model.IndexData

@Suppress("EqualsOrHashCode")
sealed class LayoutItem {
    data class SectionHeader(val title: String, val content: String?) : LayoutItem()
    data class Inline(val items: List<IndexData>) : LayoutItem()
    /**
     * ordered is copied from the module config and is null when the module has none.
     */
    data class RelationWrapper(
        val presenter: String,
        val groupIndex: Int,
        val relation: Relation,
        val ordered : Boolean?
    ) : LayoutItem()
    data class GroupedRelationWrapper(
        val presenter: String,
        val relations: List<RelationWrapper>
    ) : LayoutItem()
}

package uk.co.quarator.rubik.baseui

import javax.inject.Inject
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.usecases.model.ContentItem

/**
 * Gives the cell spec of each item that becomes a cell, in the order of the cells, so that spec i
 * belongs to adapter position i.
 */
class ContentItemCellSpecMapper @Inject constructor(private val cellPlugins: ContentCellPlugins) {

    fun map(items: List<ContentItem>): List<CellSpec> = items.mapNotNull { cellPlugins.mapSpec(it) }
}

/*
 * Holds fixed related-topic cell settings: isEnabled always returns the constant false in
 * showDivider, and top and bottom padding share one zero custom edge offset.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.model

import uk.co.quarator.rubik.plugin.cell.CellPadding
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.EdgeOffset

class RelatedTopicCellSpec : CellSpec {
    private val showDivider = false
    override val isEnabled: Boolean
        get() = showDivider

    private val edgeOffset = EdgeOffset.Custom(0)

    override val padding = CellPadding(top = edgeOffset, bottom = edgeOffset)
}

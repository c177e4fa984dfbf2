/*
 * Edge-to-edge counterpart of NoOffsetCellSpec, where one EdgeOffset.of(0) value fills all four
 * Padding sides.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

object NoOffsetEdgeToEdgeCellSpec : LayoutSpec {
    override val edgeToEdge = true
    private val offset = EdgeOffset.of(0)
    override val padding = Padding(offset, offset, offset, offset)
}

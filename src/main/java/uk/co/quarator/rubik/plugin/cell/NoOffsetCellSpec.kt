/*
 * Singleton spec that keeps insets, with all four Padding sides set from one EdgeOffset.of(0)
 * value.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

object NoOffsetCellSpec : LayoutSpec {
    override val edgeToEdge: Boolean = false
    private val offset = EdgeOffset.of(0)
    override val padding: Padding = Padding(offset, offset, offset, offset)
}

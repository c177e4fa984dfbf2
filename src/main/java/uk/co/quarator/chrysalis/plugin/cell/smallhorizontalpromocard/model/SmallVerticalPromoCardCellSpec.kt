/*
 * Describes the layout of a small vertical promo card: edge-to-edge with zero padding on every
 * side, so no dimension lookup is needed.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.rubik.plugin.cell.GridSpanSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

class SmallVerticalPromoCardCellSpec() : LayoutSpec, GridSpanSpec {

    private val offset = EdgeOffset.of(0)

    /**
     * All four arguments share one offset, so their positional order doesn't matter.
     */
    override val padding = Padding(
        offset,
        offset,
        offset,
        offset
    )

    override val edgeToEdge: Boolean = true
}

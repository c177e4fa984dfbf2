/*
 * Layout spec for the small vertical carousel cell: drawn edge to edge, with only bottom padding.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class SmallVerticalPromoCellSpec(dimensionResolver: DimensionResolver): LayoutSpec {
    /**
     * The bottom offset is resolved from a dimension resource once, when the spec is built.
     */
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.small_vertical_carousel_bottom_offset))
    override val edgeToEdge = true
    override val padding = Padding(bottom = edgeOffset)
}

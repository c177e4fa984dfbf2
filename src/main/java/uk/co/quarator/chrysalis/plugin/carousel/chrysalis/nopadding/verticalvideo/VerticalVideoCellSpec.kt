/*
 * Describes the vertical video carousel cell's layout: drawn edge to edge, with top and bottom
 * offsets taken from dimension resources. Both offsets are resolved once, when the spec is
 * constructed, and then reused.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class VerticalVideoCellSpec(dimensionResolver: DimensionResolver) :
    LayoutSpec {
    private val topOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.vv_carousel_top_offset))
    private val bottomOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.vv_carousel_bottom_offset))

    /**
     * Edge to edge is always on for this cell; only the top and bottom are given explicit padding
     * below.
     */
    override val edgeToEdge = true
    override val padding = Padding(
        top = topOffset,
        bottom = bottomOffset,
    )
}

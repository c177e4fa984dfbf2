/*
 * Layout spec for the Chrysalis image cell: edge to edge, with only a bottom padding resolved from
 * a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model

import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class ChrysalisImageCellSpec(dimensionResolver: DimensionResolver) :
    LayoutSpec {
    /**
     * Resolved once, when the spec is built.
     */
    private val edgeOffset: EdgeOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_image_bottom_offset_spec))

    override val edgeToEdge: Boolean = true

    override val padding: Padding = Padding(bottom = edgeOffset)

}

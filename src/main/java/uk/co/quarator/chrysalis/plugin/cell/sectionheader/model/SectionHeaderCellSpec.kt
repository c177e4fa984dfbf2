/*
 * Describes the layout of a section header cell. Padding applies only at the bottom, and its size
 * comes from a dimension resource read at construction; edge-to-edge starts off.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.model

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.R
import uk.co.quarator.rubik.plugin.cell.GridSpanSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class SectionHeaderCellSpec(
    dimensionResolver: DimensionResolver
) : LayoutSpec, GridSpanSpec {

    private val bottomOffset = dimensionResolver.resolve(R.dimen.section_header_padding_bottom).let {
        EdgeOffset.of(it)
    }

    override val padding = Padding(
        bottom = bottomOffset
    )

    /**
     * Declared var, so anyone holding this spec can change it after construction; every instance
     * starts at false.
     */
    override var edgeToEdge = false
}

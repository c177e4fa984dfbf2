/*
 * Layout spec for rich text cells: not edge to edge, with only bottom padding, taken from
 * default_bottom_padding.
 */
package uk.co.quarator.rubik.richtext

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class RichTextSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    override var edgeToEdge: Boolean = false

    /**
     * Resolved once, when the spec is constructed.
     */
    private val bottomPadding = dimensionResolver.resolve(R.dimen.default_bottom_padding)

    override val padding = Padding(bottom = EdgeOffset.of(bottomPadding))
}

/*
 * Layout spec for the large promo card: inset rather than edge to edge, with only a bottom padding
 * taken from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class LargePromoCardCellSpec(dimensionResolver: DimensionResolver) :
    LayoutSpec {

    override val edgeToEdge: Boolean = false

    /**
     * Resolved once, when the spec is built.
     */
    private val edgeOffset: EdgeOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_large_promo_card_bottom_offset_spec))

    override val padding: Padding = Padding(bottom = edgeOffset)
}

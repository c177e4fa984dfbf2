/*
 * Describes the layout of the small horizontal promo card. Edge-to-edge is fixed on, and the only
 * padding is at the bottom, sized from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.GridSpanSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class SmallHorizontalPromoCardCellSpec(
    dimensionResolver: DimensionResolver
) : LayoutSpec, GridSpanSpec {

    /**
     * Resolved once at construction, so the offset stays fixed for the life of this spec.
     */
    private val bottomOffset = EdgeOffset.of(
        dimensionResolver.resolve(
            R.dimen.chrysalis_small_horizontal_promo_card_bottom_offset_spec
        )
    )

    override val padding = Padding(
        bottom = bottomOffset
    )

    override val edgeToEdge: Boolean = true
}

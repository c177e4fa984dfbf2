/*
 * Layout spec for topic promo cells. It reads its three margins from dimension resources once, at
 * construction, and passes fullWidth straight through as edgeToEdge.
 */
package uk.co.quarator.rubik.topic.util

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.topic.R

class TopicPromoCellSpec(
    dimensionResolver: DimensionResolver,
    fullWidth: Boolean = false
) : LayoutSpec {
    private val horizontalMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_horizontal_margin))
    private val verticalMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_vertical_margin))
    private val noMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_no_margin))

    override val edgeToEdge = fullWidth

    /**
     * The vertical margin goes first, promo_no_margin third, and the horizontal margin second and
     * fourth. Which edge each value takes follows Padding's parameter order.
     */
    override val padding = Padding(
        verticalMargin,
        horizontalMargin,
        noMargin,
        horizontalMargin
    )
}

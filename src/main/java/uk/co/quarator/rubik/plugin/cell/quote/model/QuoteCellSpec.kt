/*
 * Gives the layout rules for quote cells: they report isEnabled as false, and their padding comes
 * from one margin dimension that is resolved once, when the spec is built.
 */
package uk.co.quarator.rubik.plugin.cell.quote.model

import uk.co.quarator.rubik.plugin.cell.CellPadding
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.quote.R
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class QuoteCellSpec(
    private val dimensionResolver: DimensionResolver
) : CellSpec {
    override val isEnabled = false

    // The same horizontal offset is shared by the start and end edges
    private val horizontalOffset =
        EdgeOffset.Custom(dimensionResolver.resolve(R.dimen.quote_horizontal_margin))

    /**
     * Only start and end are set; the other edges keep whatever defaults CellPadding declares.
     */
    override val padding = CellPadding(start = horizontalOffset,
                                       end = horizontalOffset)
}

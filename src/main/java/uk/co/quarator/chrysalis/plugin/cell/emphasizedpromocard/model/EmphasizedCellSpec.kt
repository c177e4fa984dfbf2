/*
 * Supplies the layout spec for the emphasized promo card cell. The cell is not drawn edge to edge,
 * and its padding comes from two dimension resources that are resolved once, when the spec is
 * constructed.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class EmphasizedCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    private val startEndOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.emphasised_padding_spec_start_end))
    private val topBottomOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.emphasised_padding_spec_top_bottom))
    override val edgeToEdge = false
    /**
     * Bottom is not passed, so it keeps whatever default Padding declares. Start and end share a
     * single offset.
     */
    override val padding = Padding(
        start = startEndOffset,
        end = startEndOffset,
        top = topBottomOffset
    )
}

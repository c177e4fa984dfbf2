/*
 * Fixed spec for image cells: always enabled, with a CellPadding from its default constructor.
 */
package uk.co.quarator.rubik.plugin.cell.image.model

import uk.co.quarator.rubik.plugin.cell.CellPadding
import uk.co.quarator.rubik.plugin.cell.CellSpec

class ImageCellSpec : CellSpec {
    override val isEnabled = true
    override val padding = CellPadding()
}

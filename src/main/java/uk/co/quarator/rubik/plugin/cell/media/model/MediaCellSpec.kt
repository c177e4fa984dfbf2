/*
 * Cell spec for media cells: always enabled, with default-constructed CellPadding.
 */
package uk.co.quarator.rubik.plugin.cell.media.model

import uk.co.quarator.rubik.plugin.cell.CellPadding
import uk.co.quarator.rubik.plugin.cell.CellSpec

class MediaCellSpec : CellSpec {

    override val isEnabled: Boolean = true
    override val padding: CellPadding = CellPadding()
}

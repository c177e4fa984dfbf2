/*
 * Divider row data with an optional colour and height. A null value leaves that setting unchanged
 * on bind, and empty() makes both null.
 */
package uk.co.quarator.rubik.plugin.cell.divider.model

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class DividerCellViewModel(
        @ColorInt val colour: Int?,
        @Dimension val height: Int?
) : CellViewModel() {
    companion object {
        fun empty() = DividerCellViewModel(null, null)
    }
}

/*
 * Wraps a DividerItemLayout as the row's view and passes colour and height straight through to it,
 * keeping no state of its own.
 */
package uk.co.quarator.rubik.plugin.cell.divider.delegate

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.view.divider.DividerItemLayout

class DividerCellViewHolder (private val layout: DividerItemLayout): RecyclerView.ViewHolder(layout) {
    fun setLineColour(@ColorInt colour:Int) {
        layout.setLineColour(colour)
    }
    fun setLineHeight(height: Int) {
        layout.setLineHeight(height)
    }
}

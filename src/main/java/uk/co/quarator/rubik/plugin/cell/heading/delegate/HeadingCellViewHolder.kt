/*
 * Holds a TitleItemLayout as the row view and sets its title text when bound.
 */
package uk.co.quarator.rubik.plugin.cell.heading.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.view.title.TitleItemLayout

class HeadingCellViewHolder(private val layout: TitleItemLayout) : RecyclerView.ViewHolder(layout) {

    fun bindText(text: String) {
        layout.setTitleItemText(text)
    }
}

package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.view.copyright.CopyrightItemLayout

/**
 * Exposes the typed layout, so binding needs no cast of itemView.
 */
class CopyrightCellViewHolder(val layout: CopyrightItemLayout) : RecyclerView.ViewHolder(layout)

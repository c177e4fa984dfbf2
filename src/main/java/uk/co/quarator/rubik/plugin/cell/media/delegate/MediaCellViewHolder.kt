/*
 * Wraps a MediaLayout as the item view and keeps it typed for binding.
 */
package uk.co.quarator.rubik.plugin.cell.media.delegate

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.cubit.view.media.MediaLayout

class MediaCellViewHolder(val layout: MediaLayout) : RecyclerView.ViewHolder(layout)

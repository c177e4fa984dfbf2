package uk.co.quarator.livetoolkit.plugin.cell.postheading.delegate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineView

/**
 * Holds the post heading's child views, looked up once when the holder is created.
 */
internal class PostHeadingViewHolder(
    view: View,
    val time: TextView,
    val title: TextView,
    val subtitle: TextView,
    val byline: BylineView
) : RecyclerView.ViewHolder(view)

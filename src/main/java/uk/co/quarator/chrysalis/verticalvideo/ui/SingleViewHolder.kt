/*
 * Wraps any View as a RecyclerView holder, exposed typed as layout.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SingleViewHolder<out T : View>(val layout: T) : RecyclerView.ViewHolder(layout)

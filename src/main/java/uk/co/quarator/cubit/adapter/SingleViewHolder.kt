package uk.co.quarator.cubit.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Any layout which returns itself from inflation or from findViewById can be used with this ViewHolder implementation, no need to write your own.
 */
class SingleViewHolder<T : View>(val layout: T) : RecyclerView.ViewHolder(layout)

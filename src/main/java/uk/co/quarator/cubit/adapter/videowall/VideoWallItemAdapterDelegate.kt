/*
 * Draws the VideoWallItem entries of a mixed Diffable list into VideoWallItemLayout views and
 * hands each row's video container to a shared binder. isForViewType claims any VideoWallItem.
 * Binding fills the text fields and then calls binder.bind. Recycling and window detach call
 * unbind and detach for that container. The binder owns whatever plays inside the container across
 * these calls.
 */
package uk.co.quarator.cubit.adapter.videowall

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import java.util.Date

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.videowall.VideoWallItemLayout

class VideoWallItemAdapterDelegate @JvmOverloads constructor(
    private val binder: MediaContainerBinder<in VideoWallItem>,
    private val datePresenter: ((Date) -> String)? = null
) : AbsListItemAdapterDelegate<VideoWallItem, Diffable, SingleViewHolder<VideoWallItemLayout>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): SingleViewHolder<VideoWallItemLayout> {
        val context = parent.context
        val layout = VideoWallItemLayout(context)
        return SingleViewHolder(layout)
    }

    override fun onBindViewHolder(
        item: VideoWallItem,
        viewHolder: SingleViewHolder<VideoWallItemLayout>,
        payloads: List<Any>
    ) {
        val layout = viewHolder.layout
        layout.setHeadlineText(item.headline)
        layout.setSummary(item.summary)
        // With no presenter, the layout's single-argument setTimestamp formats the date itself.
        if (datePresenter != null) {
            layout.setTimestamp(item.timestamp, datePresenter)
        } else {
            layout.setTimestamp(item.timestamp)
        }
        layout.setTopic(item.topic)

        // Set before bind, so the binder gets a container already configured with this item's
        // ratio.
        layout.setVideoViewAspectRatio(item.viewAspectRatio)
        binder.bind(layout.videoContainer, item, viewHolder.adapterPosition)
    }

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is VideoWallItem
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast yields null for a holder of another type, and then nothing is unbound.
        viewHolder.asSingleViewHolder<SingleViewHolder<VideoWallItemLayout>>()?.let {
            // adapterPosition may be RecyclerView.NO_POSITION (-1) here, and the binder receives
            // it unchanged.
            binder.unbind(it.layout.videoContainer, viewHolder.adapterPosition)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder?.asSingleViewHolder<SingleViewHolder<VideoWallItemLayout>>()?.let {
            binder.detach(it.layout.videoContainer, holder.adapterPosition)
        }
    }

    // Returns the holder as VH, or null when it is of another type
    private inline fun <reified VH> RecyclerView.ViewHolder.asSingleViewHolder(): VH? = this as? VH
}

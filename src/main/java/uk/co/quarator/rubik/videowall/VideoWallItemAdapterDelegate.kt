/*
 * Renders VideoWallItem entries in a RecyclerView through the adapter-delegates library. Each row
 * is a SingleViewHolder around a new VideoWallItemLayout, filled with the item's text, timestamp,
 * topic and aspect ratio. The shared binder follows the row's lifecycle with the holder's adapter
 * position: bind on binding, detach when the row leaves the window, and unbind when it is
 * recycled.
 */
package uk.co.quarator.rubik.videowall

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import java.util.Date

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.videowall.VideoWallItemLayout

class VideoWallItemAdapterDelegate @JvmOverloads constructor(
    binder: MediaContainerBinder<in VideoWallItem>,
    private val timestampFormatter: ((Date) -> String)? = null
) : AbsListItemAdapterDelegate<VideoWallItem, Diffable, SingleViewHolder<VideoWallItemLayout>>() {

    private val binder = binder

    override fun onBindViewHolder(
        item: VideoWallItem,
        viewHolder: SingleViewHolder<VideoWallItemLayout>,
        payloads: List<Any>
    ) {
        viewHolder.layout.apply {
            setHeadlineText(item.headline)
            setSummary(item.summary)
            // Without a formatter the layout formats the timestamp itself
            if (timestampFormatter != null) setTimestamp(item.timestamp, timestampFormatter)
            else setTimestamp(item.timestamp)
            setTopic(item.topic)
            setVideoViewAspectRatio(item.viewAspectRatio)
            // The media container is bound after the text fields are set, using the holder's
            // current adapter position.
            binder.bind(videoContainer, item, viewHolder.adapterPosition)
        }
    }

    /**
     * Claims every Diffable that is a VideoWallItem, whatever its media type.
     */
    override fun isForViewType(
        item: Diffable,
        items: List<Diffable>,
        position: Int
    ): Boolean = item is VideoWallItem

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        // Any SingleViewHolder seen here is taken to wrap a VideoWallItemLayout, and other holder
        // types are ignored.
        if (viewHolder is SingleViewHolder<*>) {
            binder.detach((viewHolder.layout as VideoWallItemLayout).videoContainer, viewHolder.adapterPosition)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Same holder check as on detach; unbind is paired with recycling, not with leaving the
        // window.
        if (viewHolder is SingleViewHolder<*>) {
            binder.unbind((viewHolder.layout as VideoWallItemLayout).videoContainer, viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<VideoWallItemLayout> {
        val context = parent.context
        return SingleViewHolder(VideoWallItemLayout(context))
    }
}

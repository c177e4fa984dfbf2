/*
 * Renders MediaItem entries from a Diffable list as MediaLayout views and leaves the media
 * container lifecycle to a MediaContainerBinder. Binding sets the caption and optional aspect
 * ratio, binds the container at the holder's adapter position and sends page selections to the
 * binder. Detaching calls binder.detach and recycling calls binder.unbind, each with the same
 * container and position.
 */
package uk.co.quarator.cubit.adapter.media

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.media.MediaLayout

class MediaItemAdapterDelegate(
    private val binder: MediaContainerBinder<in MediaItem>
) : AbsListItemAdapterDelegate<MediaItem, Diffable, SingleViewHolder<MediaLayout>>() {

    /**
     * Claims only MediaItem entries, so other delegates handle the rest of the list.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean = item is MediaItem

    @SuppressLint("VisibleForTests")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Holders that are not SingleViewHolder cast to null and are skipped.
        holder?.asSingleViewHolder<SingleViewHolder<MediaLayout>>()?.apply {
            binder.detach(layout.mediaContainer, this.adapterPosition)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.asSingleViewHolder<SingleViewHolder<MediaLayout>>()?.apply {
            binder.unbind(layout.mediaContainer, viewHolder.adapterPosition)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(mediaItem: MediaItem, viewHolder: SingleViewHolder<MediaLayout>, payloads: MutableList<Any>) {
        with(viewHolder.layout) {
            captionText = mediaItem.caption
            // A null ratio leaves the layout's current ratio unchanged.
            mediaItem.viewAspectRatio?.let { setVideoViewAspectRatio(it) }
            binder.bind(mediaContainer, mediaItem, viewHolder.adapterPosition)
            // The listener captures this item, so a later bind replaces it with the new item.
            onPageSelectedListener = { binder.pageSelected(mediaContainer, mediaItem, it) }
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<MediaLayout> =
        SingleViewHolder(MediaLayout(parent.context))

    /**
     * Uses a safe cast, so a mismatch gives null instead of throwing.
     */
    private inline fun <reified VH> RecyclerView.ViewHolder.asSingleViewHolder(): VH? = this as? VH
}

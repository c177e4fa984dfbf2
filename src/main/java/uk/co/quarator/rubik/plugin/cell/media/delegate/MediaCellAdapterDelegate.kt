/*
 * Renders media cells in a RecyclerView list. It claims any item that implements MediaItem and
 * builds a holder around a new MediaLayout. On bind it sets the caption and aspect ratio, routes
 * page selection to autoplay, and binds the shared player to the layout's container. Recycling
 * unbinds that container again.
 */
package uk.co.quarator.rubik.plugin.cell.media.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.cell.media.createViewHolder
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel

class MediaCellAdapterDelegate(private val smpMediaPlayer: SMPMediaPlayer) : AbsListItemAdapterDelegate<MediaCellViewModel, Diffable, MediaCellViewHolder>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is MediaItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): MediaCellViewHolder {
        return MediaLayout(parent.context).createViewHolder()
    }

    override fun onBindViewHolder(mediaItem: MediaCellViewModel, holder: MediaCellViewHolder, payloads: List<Any>) {
        with(holder.layout) {
            captionText = mediaItem.caption
            setVideoViewAspectRatio(mediaItem.viewAspectRatio)
            // The listener's argument goes straight to autoPlay together with this item and
            // container, so a rebind replaces the earlier listener.
            onPageSelectedListener = {
                smpMediaPlayer.autoPlay(mediaItem, mediaContainer, it)
            }
            smpMediaPlayer.bindPlayer(mediaItem, mediaContainer)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? MediaCellViewHolder)?.apply {
            // The as? cast skips holders of other types. Unbinding here pairs with bindPlayer in
            // onBindViewHolder.
            smpMediaPlayer.unbindPlayer(layout.mediaContainer)
        }
    }
}

/*
 * Renders a list of vertical video items into full-size item layouts and pairs each bound row with
 * the shared VerticalVideoPlayer. On bind, the row's placeholder image and progress bar are shown
 * and the teaser image is loaded into the placeholder. The player is then bound to the row's media
 * container, with a listener that hides both once playback starts. List updates go through
 * ListAdapter diffing, driven by the companion diffCallback.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import uk.co.quarator.chrysalis.core.hide
import uk.co.quarator.chrysalis.verticalvideo.player.VerticalVideoPlayer
import uk.co.quarator.chrysalis.verticalvideo.ui.model.VerticalVideoItem
import uk.co.quarator.chrysalis.verticalvideo.ui.util.loadImage
import uk.co.quarator.nswapps.imageloading.ImageLoader
import uk.co.quarator.smpan.SMPObservable

internal class VerticalVideoAdapter(
    private val videoPlayer: VerticalVideoPlayer,
    private val imageLoader: ImageLoader
) : ListAdapter<VerticalVideoItem, SingleViewHolder<VerticalVideoItemLayout>>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SingleViewHolder<VerticalVideoItemLayout> =
        SingleViewHolder(VerticalVideoItemLayout(parent.context))

    /**
     * The placeholder and spinner are shown again on every bind because holders are reused and an
     * earlier row's playing callback may have hidden them. A position outside currentList binds
     * nothing.
     */
    override fun onBindViewHolder(holder: SingleViewHolder<VerticalVideoItemLayout>, position: Int) {
        holder.layout.apply {
            currentList.getOrNull(position)?.let { verticalVideoItem ->
                imagePlaceholder.visibility = View.VISIBLE
                imageProgressBar.visibility = View.VISIBLE
                loadTeaserImage(this, verticalVideoItem)
                videoPlayer.bindPlayer(
                    vpid = verticalVideoItem.id,
                    teasureImageUrl = verticalVideoItem.teaserImageUrl,
                    videoDurationMillis = verticalVideoItem.durationMillis,
                    mediaContainer = mediaContainer,
                    playerStateListener = createPlayerStateListener(this),
                    episodePid = verticalVideoItem.episodePid,
                    parentBrand = verticalVideoItem.mediaName,
                    mediaSetName = verticalVideoItem.producer
                )
            }
        }
    }

    /**
     * The listener keeps the layout it was made for, so playback hides only that row's overlays.
     * Leaving playback does nothing, so they stay hidden until the row is bound again.
     */
    private fun createPlayerStateListener(verticalVideoItemLayout: VerticalVideoItemLayout): SMPObservable.PlayerState.Playing {
        return object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                hidePlaceHolderImage(verticalVideoItemLayout)
                hidePlaceHolderProgress(verticalVideoItemLayout)
            }
            override fun leavingPlaying() { }
        }
    }

    private fun loadTeaserImage(
        verticalVideoItemLayout: VerticalVideoItemLayout,
        verticalVideoItem: VerticalVideoItem
    ) {
        // With a null teaser URL, no image load is started.
        verticalVideoItem.teaserImageUrl?.let { teaserImageUrl ->
            loadImage(verticalVideoItemLayout.imagePlaceholder, teaserImageUrl, imageLoader)
        }
    }

    fun hidePlaceHolderImage(verticalVideoItemLayout: VerticalVideoItemLayout) =
        verticalVideoItemLayout.imagePlaceholder.hide()

    fun hidePlaceHolderProgress(verticalVideoItemLayout: VerticalVideoItemLayout) =
        verticalVideoItemLayout.imageProgressBar.hide()

    companion object {
        // Any two items of the same runtime class count as the same item, so change detection
        // rests on areContentsTheSame comparing ids alone. For example, a new item that keeps its
        // id but changes teaserImageUrl is treated as unchanged and is not rebound.
        private val diffCallback = object : DiffUtil.ItemCallback<VerticalVideoItem>() {
            override fun areItemsTheSame(
                oldItem: VerticalVideoItem,
                newItem: VerticalVideoItem
            ): Boolean = oldItem::class.java == newItem::class.java

            override fun areContentsTheSame(
                oldItem: VerticalVideoItem,
                newItem: VerticalVideoItem
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}

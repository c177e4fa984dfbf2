/*
 * Drives a video wall list, with items diffed off the main thread and one delegate binding every
 * video. The position-based methods turn player commands into partial rebinds, or read player
 * state by item id. Clicks from the delegate leave through clicks, and auto-play is granted only
 * to the first bind that asks.
 */
package uk.co.quarator.chrysalis.videowall.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.videowall.plugin.VideoWallVideoAdapterDelegate
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.view.Payload
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder
import uk.co.quarator.rubik.plugin.util.Diffable

@ActivityScope
class VideoWallAdapter @Inject constructor(
    private val player: VideoWallPlayer,
    accessibilityHelper: AccessibilityHelper
) : AsyncListDifferDelegationAdapter<Diffable>(diffCallback) {

    companion object {
        /**
         * Any two items of the same class count as the same item, so changes within a class appear
         * as content changes found by contentsTheSame rather than as moves or inserts.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Diffable>() {
            override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
                return oldItem::class.java == newItem::class.java
            }

            override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
                return oldItem.contentsTheSame(newItem)
            }
        }
    }

    val clicks: Subject<VideoClickIntents> = PublishSubject.create<VideoClickIntents>()
    /**
     * Starts true so that only the first call to shouldAutoPlayVideo returns true; every later
     * call returns false.
     */
    private var autoPlayPending = true

    init {
        delegatesManager.addDelegate(VideoWallVideoAdapterDelegate(player, this::shouldAutoPlayVideo, this::getVideoCount, clicks, accessibilityHelper))
    }

    /**
     * Requires a VideoWallViewModel at position; any other item type hits the !! and throws a
     * NullPointerException.
     */
    fun getIdAt(position: Int): String = with(items[position]) {
        (this as? VideoWallViewModel)?.media!!.id
    }

    fun getVideoCount(): Int {
        return itemCount
    }

    fun clearUiAt(position: Int) {
        notifyItemChanged(position, Payload.ClearUI)
    }

    private fun shouldAutoPlayVideo(): Boolean = autoPlayPending
            .also { autoPlayPending = false }

    fun hasStarted(position: Int): Boolean = player.hasStarted(getIdAt(position))

    fun isLoaded(position: Int): Boolean = player.currentItem() == getIdAt(position)

    /**
     * Hides a countdown as soon as a holder leaves the window; every holder here must be a
     * VideoWallViewHolder, or the cast throws.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as VideoWallViewHolder).hideCountdown()
    }

    fun playVideoAt(position: Int) {
        notifyItemChanged(position, Payload.Play)
    }

    fun showCountdownAt(position: Int) {
        notifyItemChanged(position, Payload.ShowCountdown)
    }

    fun showPlayIconAt(position: Int) {
        notifyItemChanged(position, Payload.ShowPlayIcon)
    }
}

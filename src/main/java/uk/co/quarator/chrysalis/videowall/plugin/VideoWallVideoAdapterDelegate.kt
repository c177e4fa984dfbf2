/*
 * Adapter delegate that takes only VideoWallViewModel items out of a mixed Diffable list and
 * builds their rows. Every holder gets the same player, click observer and accessibility helper.
 */
package uk.co.quarator.chrysalis.videowall.plugin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper
import uk.co.quarator.chrysalis.videowall.databinding.ItemVideoWallBinding
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.view.Payload
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * Binds each video of the wall: a full bind asks [shouldAutoPlay] once, a bind with payloads only
 * applies them; a recycled row lets go of the player.
 */
internal class VideoWallVideoAdapterDelegate(
    private val player: VideoWallPlayer,
    private val shouldAutoPlay: () -> Boolean,
    private val getVideoCount: () -> Int,
    private val clicks: Observer<VideoClickIntents>,
    private val accessibilityHelper: AccessibilityHelper,
) : AbsListItemAdapterDelegate<VideoWallViewModel, Diffable, VideoWallViewHolder>() {

    private val payloadHandler = VideoWallPayloadHandler()

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is VideoWallViewModel

    /**
     * Each holder inflates its own row but shares the player and the clicks observer, so clicks
     * from all rows arrive on one stream. The count is passed as a function, so it is read
     * whenever the holder asks, not when the holder is made.
     */
    override fun onCreateViewHolder(parent: ViewGroup): VideoWallViewHolder = VideoWallViewHolder(
        player,
        clicks,
        ItemVideoWallBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        getVideoCount,
        accessibilityHelper,
    )

    override fun onBindViewHolder(item: VideoWallViewModel, holder: VideoWallViewHolder, payloads: MutableList<Any>) {
        // filterIsInstance drops any payload that is not a Payload. When the handler returns false
        // the row gets a full bind, and autoplay is asked at that moment rather than when the
        // delegate was built.
        if (!payloadHandler.handle(item, holder, payloads.filterIsInstance<Payload>())) {
            holder.bind(item, shouldAutoPlay())
        }
    }

    /**
     * The cast holds because onCreateViewHolder only makes VideoWallViewHolder.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as VideoWallViewHolder).unbindVideo(player)
    }
}

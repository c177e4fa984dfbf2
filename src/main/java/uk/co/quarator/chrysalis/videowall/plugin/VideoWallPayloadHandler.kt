/*
 * Turns a list of partial-update payloads into show, hide and play calls on a video wall view
 * holder, so a changed item can be refreshed without a full rebind. handle is the entry point: it
 * rejects an empty list and otherwise runs applyPayloads, which the companion also exposes for
 * direct use. Payloads are applied in list order, so a later payload can undo the visibility
 * changes of an earlier one.
 */
package uk.co.quarator.chrysalis.videowall.plugin

import uk.co.quarator.chrysalis.core.consume
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.model.hasGuidanceMessage
import uk.co.quarator.chrysalis.videowall.plugin.view.Payload
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder

internal class VideoWallPayloadHandler {

    companion object {

        fun applyPayloads(payloads: List<Payload>,
                          item: VideoWallViewModel,
                          holder: VideoWallViewHolder) {
            payloads.forEach {
                when (it) {
                    is Payload.ShowCountdown -> if (!item.hasGuidanceMessage()) {
                        holder.hidePlayIcon()
                        holder.showCountdown()
                    }
                    is Payload.Play -> holder.playVideo()
                    is Payload.ShowPlayIcon -> {
                        holder.hideCountdown()
                        holder.showPlayIcon()
                    }
                    is Payload.ClearUI -> {
                        holder.hideCountdown()
                        holder.hidePlayIcon()
                    }
                }
            }
        }
    }

    fun handle(item: VideoWallViewModel, holder: VideoWallViewHolder, payloads: List<Payload>): Boolean {
        // An empty list returns false without touching the holder; otherwise the result comes from
        // consume.
        if (payloads.isEmpty()) return false
        return consume { applyPayloads(payloads, item, holder) }
    }
}

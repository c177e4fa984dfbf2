/*
 * Handles a seek request. It clamps the target to zero or later, announces a SeekEvent from the
 * old position to the new one and tells the decoder to seek. It then immediately announces
 * progress at the new position, keeping the existing start time, end time and simulcast flag.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class StateActionSeek(
        private val eventBus: EventBus,
        private val playerController: PlayerController) {

    operator fun invoke(position: MediaPosition) {
        // An UNKNOWN target is ignored entirely: no event, no decoder call and no progress update.
        if(position == MediaPosition.UNKNOWN)
            return

        // Negative targets clamp to zero, e.g. -500 ms becomes fromMilliseconds(0), while 1500 ms
        // passes through as is.
        val safePosition = if(position.toMilliseconds() > 0) position else MediaPosition.fromMilliseconds(0)

        val decoder = playerController.decoder()

        val mediaProgress = playerController.mediaProgress
        // This local shadows the parameter and holds the position before the seek; the parameter's
        // value is carried on in safePosition.
        val position = mediaProgress.position
        eventBus.announce(SeekEvent(position, safePosition))
        decoder?.seekTo(safePosition.toMilliseconds())
        // Progress is announced straight away rather than waiting for the decoder, so observers
        // see the new position even if no decoder exists.
        playerController.announceMediaProgress(MediaProgress(mediaProgress.startTime, safePosition, mediaProgress.endTime, mediaProgress.isScrubbableSimulcast))
    }
}

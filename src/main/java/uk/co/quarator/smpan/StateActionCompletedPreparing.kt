/*
 * Runs when normal preparation of a piece of media completes. It announces subtitle availability,
 * attaches the decoder and seeks to the requested position if known. It then plays via
 * StatePlaying when autoplay is set, or otherwise settles in StatePrepared.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateActionCompletedPreparing constructor(
        private val playerController: PlayerController,
        private val eventBus: EventBus,
        private val mediaPosition: MediaPosition) {
    /**
     * operator invoke lets callers write the instance as a call, as
     * StateActionCompletedPreparing(...)().
     */
    operator fun invoke() {
        val decoder = playerController.decoder()
        eventBus.announce(decoder?.subtitlesAvailability)

        playerController.canManagePlayer.attachPlayer(decoder)

        seekToPosition()

        // Progress is announced before entering StatePlaying, and PlaybackCommencedEvent is built
        // from the decoder's own speed, volume and progress after play().
        if (playerController.autoplay) {
            playerController.announceMediaProgress(playerController.mediaProgress)
            playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
            decoder?.play()
            eventBus.announce(decoder?.run { PlaybackCommencedEvent(playerAttributes.playbackSpeed, playerAttributes.volume, mediaProgress) })
        } else {
            playerController.fsm.transitionTo(StatePrepared(playerController, eventBus))
        }
    }

    private fun seekToPosition() {
        // When the position is UNKNOWN no seek is sent, leaving the decoder at its prepared start.
        if (mediaPosition != MediaPosition.UNKNOWN) {
            playerController.decoder()?.seekTo(mediaPosition.toMilliseconds())
        }
    }
}

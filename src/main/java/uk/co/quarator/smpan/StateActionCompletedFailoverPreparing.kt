/*
 * Completes preparation after a failover. It announces the decoder's subtitle availability,
 * attaches the decoder to canManagePlayer and seeks to the saved position when one is known. It
 * then either starts playback through StatePlaying when autoplay is set, or moves the state
 * machine to StateRetryingPrepared.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

class StateActionCompletedFailoverPreparing internal constructor(
        private val playerController: PlayerController,
        private val eventBus: EventBus,
        private val mediaPosition: MediaPosition) {

    fun invoke() {
        val decoder = playerController.decoder()
        eventBus.announce(decoder?.subtitlesAvailability)

        playerController.canManagePlayer.attachPlayer(decoder)

        // The seek runs after attaching and before any play call, so playback starts from the
        // restored position.
        seekToPosition()

        if (playerController.autoplay) {
            // Progress is announced before the transition and the play call, so observers get the
            // current position as playing begins.
            playerController.announceMediaProgress(playerController.mediaProgress)
            playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
            decoder?.play()
            // decoder?.run yields null when there is no decoder, and that null is passed to
            // announce unchanged.
            eventBus.announce(decoder?.run{ PlaybackCommencedEvent(playerAttributes.playbackSpeed,playerAttributes.volume,mediaProgress)})
        } else {
            playerController.fsm.transitionTo(StateRetryingPrepared(playerController, eventBus))
        }
    }

    private fun seekToPosition() {
        // UNKNOWN means no seek is issued, so the decoder keeps whatever position it prepared at.
        if (mediaPosition != MediaPosition.UNKNOWN) {
            playerController.decoder()?.seekTo(mediaPosition.toMilliseconds())
        }
    }
}

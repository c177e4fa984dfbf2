/*
 * Finishes preparation after a failover. It publishes the decoder's subtitle availability,
 * attaches the decoder to the player manager and replays any seek requested before preparation
 * ended. With autoplay on it starts playback; otherwise it parks the state machine in the
 * retrying-prepared state.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateRetryingPrepared;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public class StateActionCompletedFailoverPreparing {

    private final PlayerController playerController;
    private final EventBus eventBus;
    private final MediaPosition mediaPosition;

    public StateActionCompletedFailoverPreparing(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
    }

    private void dispatchAnyPendingSeeks() {
        // UNKNOWN means no seek was requested, so the decoder keeps whatever position it already
        // has.
        if (mediaPosition != MediaPosition.UNKNOWN) {
            playerController.decoder().seekTo(mediaPosition.toMilliseconds());
        }
    }

    public void invoke() {
        Decoder decoder = playerController.decoder();

        eventBus.announce(decoder.getSubtitlesAvailability());
        playerController.canManagePlayer.attachPlayer(decoder);

        dispatchAnyPendingSeeks();

        // The machine is moved to playing before decoder.play() is called, and the commenced event
        // reads its progress from the decoder after play has been called.
        if (playerController.autoplay) {
            playerController.announceMediaProgress(playerController.getMediaProgress());
            playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
            decoder.play();
            eventBus.announce(new PlaybackCommencedEvent(decoder.getMediaProgress()));
        } else {
            playerController.FSM.transitionTo(new StateRetryingPrepared(playerController, eventBus));
        }
    }
}

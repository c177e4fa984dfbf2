/*
 * Finishes a normal preparation by publishing subtitle availability, attaching the decoder to the
 * player manager and replaying any pending seek. It then either starts playback or leaves the
 * machine in the prepared state, depending on the controller's autoplay flag.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePrepared;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public class StateActionCompletedPreparing {

    private final PlayerController playerController;
    private final EventBus eventBus;
    private final MediaPosition mediaPosition;

    public StateActionCompletedPreparing(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
    }

    private void dispatchAnyPendingSeeks() {
        if (mediaPosition != MediaPosition.UNKNOWN) {
            playerController.decoder().seekTo(mediaPosition.toMilliseconds());
        }
    }

    public void invoke() {
        Decoder decoder = playerController.decoder();

        eventBus.announce(decoder.getSubtitlesAvailability());
        playerController.canManagePlayer.attachPlayer(decoder);

        // Runs after the decoder is attached and before any play call, so the seek is issued
        // before playback is started.
        dispatchAnyPendingSeeks();

        if (playerController.autoplay) {
            playerController.announceMediaProgress(playerController.getMediaProgress());
            playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
            decoder.play();
            eventBus.announce(new PlaybackCommencedEvent(decoder.getMediaProgress()));
        } else {
            // Without autoplay no play call is made; the decoder stays prepared and the machine
            // waits in StatePrepared.
            playerController.FSM.transitionTo(new StatePrepared(playerController, eventBus));
        }
    }
}

/*
 * Pauses the decoder, then moves the state machine into the paused state together with the
 * position supplied at construction.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePaused;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public class StateActionPause {
    private final PlayerController playerController;
    private final EventBus eventBus;
    /**
     * Position captured by the caller when the action was built, not read back from the decoder
     * when invoke runs.
     */
    private MediaPosition mediaPosition;

    public StateActionPause(PlayerController playerController, EventBus eventBus, MediaPosition currentMediaPosition) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        mediaPosition = currentMediaPosition;
    }

    public void invoke() {
        // The pause call is made before StatePaused takes over.
        playerController.decoder().pause();
        playerController.FSM.transitionTo(new StatePaused(playerController, eventBus, mediaPosition));
    }
}

/*
 * Restarts preparation for another item: it announces a LoadingAnotherPieceOfContent stats event,
 * then sends the state machine back to the preparing state with the start position given at
 * construction.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePreparing;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.LoadingAnotherPieceOfContent;

public class StateActionLoadingAnotherPieceOfContent {

    private PlayerController playerController;
    private EventBus eventBus;
    /**
     * Handed to StatePreparing unchanged; no UNKNOWN check is made here.
     */
    private final MediaPosition mediaPosition;

    public StateActionLoadingAnotherPieceOfContent(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
    }

    public void invoke() {
        // The stats event goes out before the transition, so listeners hear about the new load
        // before preparing begins.
        eventBus.announce(new LoadingAnotherPieceOfContent());
        playerController.FSM.transitionTo(new StatePreparing(playerController, eventBus, mediaPosition));
    }
}

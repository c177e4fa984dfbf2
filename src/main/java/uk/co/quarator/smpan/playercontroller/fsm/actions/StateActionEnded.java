/*
 * Moves the state machine into the ended state, passing along the controller, the event bus and
 * the controller's decoder.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateEnded;

public class StateActionEnded {
    private PlayerController playerController;
    private final EventBus eventBus;

    public StateActionEnded(PlayerController playerController, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;
    }

    public void invoke() {
        // The decoder is read when invoke runs, not when the action is built, so it is whichever
        // decoder the controller holds at that moment.
        playerController.FSM.transitionTo(new StateEnded(playerController, playerController.decoder(), eventBus));
    }
}

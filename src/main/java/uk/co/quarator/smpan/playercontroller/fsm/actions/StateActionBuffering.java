/*
 * Moves the controller's state machine into the buffering state, giving the new state the same
 * controller and event bus so it can make its own transitions and announcements.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateBuffering;

public class StateActionBuffering {
    private final PlayerController playerController;
    private final EventBus eventBus;

    public StateActionBuffering(PlayerController mediaPlayerController, EventBus eventBus) {
        playerController = mediaPlayerController;
        this.eventBus = eventBus;
    }

    public void invoke() {
        playerController.FSM.transitionTo(new StateBuffering(playerController, eventBus));
    }
}

/*
 * Carries an SMPError captured at construction; invoking it moves the state machine into the error
 * state with that error, the controller and the event bus.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;

public final class StateActionError {
    private PlayerController playerController;
    private EventBus eventBus;
    /**
     * Fixed at construction, so the same error reaches StateError however late invoke is called.
     */
    private final SMPError smpError;

    public StateActionError(PlayerController playerController, EventBus eventBus, SMPError smpError) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.smpError = smpError;
    }

    public void invoke() {
        playerController.FSM.transitionTo(new StateError(playerController, eventBus, smpError));
    }

}

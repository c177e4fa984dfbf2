/*
 * Stops playback by announcing a StopInvokedEvent and then moving the state machine into the
 * stopping state.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateStopping;

public class StateActionStop {

    private final PlayerController playerController;
    private final EventBus eventBus;

    public StateActionStop(PlayerController playerController, EventBus bus) {
        this.playerController = playerController;
        eventBus = bus;
    }

    public void invoke() {
        // Announced before the transition, so listeners hear of the stop before StateStopping is
        // entered.
        eventBus.announce(new StopInvokedEvent());
        playerController.FSM.transitionTo(new StateStopping(playerController, eventBus));
    }
}

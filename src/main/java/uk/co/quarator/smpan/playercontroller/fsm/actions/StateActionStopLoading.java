/*
 * Works like the plain stop action but also cancels the decoder's load, doing so between
 * announcing StopInvokedEvent and entering the stopping state.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateStopping;

public class StateActionStopLoading {

    private final PlayerController playerController;
    private final EventBus eventBus;

    public StateActionStopLoading(PlayerController playerController, EventBus bus) {
        this.playerController = playerController;
        eventBus = bus;
    }

    public void invoke() {
        eventBus.announce(new StopInvokedEvent());
        // The load is cancelled before StateStopping is entered, so that state starts with no load
        // outstanding on the decoder.
        playerController.decoder().cancelLoad();
        playerController.FSM.transitionTo(new StateStopping(playerController, eventBus));
    }
}

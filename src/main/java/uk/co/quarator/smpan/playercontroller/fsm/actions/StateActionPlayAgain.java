/*
 * Requests a retry without touching the state machine: it announces a TryAgainEvent and then a
 * PlayIntent, in that order, for listeners to act on.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.domainEvents.TryAgainEvent;

public class StateActionPlayAgain {

    private final EventBus eventBus;

    public StateActionPlayAgain(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void invoke() {
        eventBus.announce(new TryAgainEvent());
        eventBus.announce(new PlayIntent());
    }
}

/*
 * Turns autoplay on and announces a PlayIntent only on the change from off to on; calling it while
 * autoplay is already true just leaves the flag set and sends no second event.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.playercontroller.PlayerController;

public class StateActionEnableAutoPlay {

    private final PlayerController playerController;
    private EventBus eventBus;

    public StateActionEnableAutoPlay(PlayerController player, EventBus eventBus) {
        playerController = player;
        this.eventBus = eventBus;
    }

    public void invoke() {
        if (!playerController.autoplay) {
            eventBus.announce(new PlayIntent());
        }
        playerController.autoplay = true;
    }
}

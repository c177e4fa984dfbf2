/*
 * Resumes from buffering by announcing a PlaybackResumedEvent and then switching the state machine
 * to the playing state.
 */
package uk.co.quarator.smpan.playercontroller.fsm.actions;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.playercontroller.PlaybackResumedEvent;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;

public class StateActionBufferingToPlay {
    private final PlayerController playerController;
    private final EventBus eventBus;

    public StateActionBufferingToPlay(PlayerController mediaPlayerController, EventBus eventBus) {
        playerController = mediaPlayerController;
        this.eventBus = eventBus;
    }

    public void invoke() {
        // The event is built before the transition, so its progress is the value read while the
        // machine is still buffering.
        eventBus.announce(new PlaybackResumedEvent(playerController.FSM.getMediaProgress()));
        playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
    }
}

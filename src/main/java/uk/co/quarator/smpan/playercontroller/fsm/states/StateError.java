/*
 * Holds the player after a failure and keeps the SMPError that caused it. Entering this state
 * releases the controller's decoder, and reported progress is a fixed zero instead of the
 * controller's value. Play becomes StateActionPlayAgain and stop becomes StateActionStop. A
 * request for new content moves the FSM straight to StatePreparing. Decoder events and further
 * errors are ignored.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionPlayAgain;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public final class StateError extends State implements EventBus.ProducerFor<StateError> {
    private EventBus eventBus;
    /**
     * Public so that code holding the state can read which error put the player here.
     */
    public final SMPError smpError;
    private final PlayerController playerController;

    public StateError(PlayerController playerController, EventBus eventBus, SMPError smpError) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.smpError = smpError;
    }

    @Override
    public void resignActive() { }

    @Override
    public void decoderReadyEvent() { }

    @Override
    public void decoderEndedEvent() { }

    @Override
    public void playEvent() {
        // This action is built with the event bus only, unlike the stop action here, which also
        // gets the controller.
        new StateActionPlayAgain(eventBus).invoke();
    }

    @Override
    public void pauseEvent() { }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void prepareToPlayNewContentAtPosition(final MediaPosition mediaPosition) {
        getFSM().transitionTo(new StatePreparing(playerController, eventBus, mediaPosition));
    }

    @Override
    public void bufferingEvent() { }

    /**
     * A later error is dropped, so smpError keeps the one this state was built with.
     */
    @Override
    public void errorEvent(SMPError error) { }

    @Override
    public final MediaProgress getMediaProgress() {
        // Returns zero rather than asking the controller, since becomeActive has already released
        // the decoder.
        return MediaProgress.zero();
    }

    @Override
    public final void becomeActive() {
        // Releasing on entry means every later call in this state runs with no decoder held by the
        // controller.
        playerController.releaseDecoder();
    }

    @Override
    public void deregisterProducer()  {
        eventBus.unregisterProducer(StateError.class);
    }

    @Override
    public final void registerProducer() {
        eventBus.registerProducer(StateError.class, this);
    }

    @Override
    public void invoke(EventBus.Consumer<StateError> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }
}

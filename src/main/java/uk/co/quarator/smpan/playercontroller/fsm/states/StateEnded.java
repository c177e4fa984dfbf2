/*
 * Handles the state the FSM enters once playback has finished. On activation it stops the decoder
 * it was given and then tells the controller that playback ended. After that, only stop and a
 * request for new content have any effect; a new-content request moves the FSM straight to
 * StatePreparing at the requested position. Every other event is ignored, errors included.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public final class StateEnded extends State implements EventBus.ProducerFor<StateEnded> {
    private final PlayerController playerController;
    private final EventBus eventBus;
    /**
     * This is the decoder passed in at construction, and it is the one stopped on activation, not
     * one looked up from the controller later.
     */
    private Decoder decoder;

    public StateEnded(PlayerController playerController, Decoder decoder, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.decoder = decoder;
    }

    @Override
    public final void becomeActive() {
        // The decoder is stopped before playbackEnded is called, so the controller's
        // end-of-playback work runs against a decoder that has already stopped.
        decoder.stop();
        playerController.playbackEnded();
    }

    @Override
    public void resignActive() { }

    @Override
    public void decoderReadyEvent() { }

    @Override
    public void decoderEndedEvent() { }

    @Override
    public void prepareToPlayNewContentAtPosition(final MediaPosition mediaPosition) {
        // Moves to StatePreparing directly rather than through
        // StateActionLoadingAnotherPieceOfContent, which the playing and paused states use.
        getFSM().transitionTo(new StatePreparing(playerController, eventBus, mediaPosition));
    }

    @Override
    public void bufferingEvent() { }

    @Override
    public void pauseEvent() { }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void playEvent() { }

    @Override
    public void errorEvent(SMPError error) {
    }

    @Override
    public final void registerProducer() {
        eventBus.registerProducer(StateEnded.class, this);
    }

    @Override
    public final void deregisterProducer() {
        eventBus.unregisterProducer(StateEnded.class);
    }

    @Override
    public final void invoke(EventBus.Consumer<StateEnded> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        // Reads the controller's FSM field on each call, so the returned FSM is whatever the
        // controller holds at that moment.
        return playerController.FSM;
    }
}

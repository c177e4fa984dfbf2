/*
 * Drives the player while the decoder is buffering, as one state of the player controller's
 * finite-state machine. Each event handler either does nothing or builds a one-shot action from
 * the shared PlayerController and EventBus and invokes it at once. Decoder readiness, end of
 * media, errors, pause, stop, seek and new content each map to their own action class. The state
 * starts no timers, so becoming or resigning active does nothing. Failover is handled inline: it
 * recreates the decoder and moves the FSM to StateRetrying.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionBufferingToPlay;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionEnded;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionLoadingAnotherPieceOfContent;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionPause;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionSeek;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public final class StateBuffering extends State implements EventBus.ProducerFor<StateBuffering> {
    private final EventBus eventBus;
    private PlayerController playerController;

    public StateBuffering(PlayerController playerController, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;
    }

    @Override
    public void becomeActive() {

    }

    @Override
    public void resignActive() { }

    @Override
    public final MediaProgress getMediaProgress() {
        return playerController.getMediaProgress();
    }

    @Override
    public void decoderReadyEvent() {
        // Decoder readiness is the way out of buffering, and StateActionBufferingToPlay carries
        // out that step with the same controller and bus this state holds.
        new StateActionBufferingToPlay(playerController, eventBus).invoke();
    }

    @Override
    public void decoderEndedEvent() {
        new StateActionEnded(playerController, eventBus).invoke();
    }

    @Override
    public void playEvent() {
    }

    @Override
    public void pauseEvent() {
        // The position is read from the controller at the moment of the pause and passed to the
        // action as a fixed value.
        new StateActionPause(playerController, eventBus, getMediaProgress().getPosition()).invoke();
    }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void seekToEvent(MediaPosition position) {
        new StateActionSeek(eventBus, playerController).invoke(position);
    }

    @Override
    public void prepareToPlayNewContentAtPosition(final MediaPosition mediaPosition) {
        new StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke();
    }

    @Override
    public void bufferingEvent() { // stay where we are
    }

    @Override
    public void failoverTo(final MediaPosition to) {
        // The order is: set autoplay, create the new decoder, then move to StateRetrying for the
        // target position. StatePaused and StatePrepared leave autoplay untouched on failover.
        playerController.autoplay = true;
        playerController.createDecoder();
        playerController.FSM.transitionTo(new StateRetrying(playerController, eventBus, to));
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        // Decoder errors do not move to an error state here. They are only announced as
        // PlaybackErrorHasOccurred with the message and the current position, and the FSM stays in
        // buffering.
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), this.getMediaProgress().getPosition()));
    }

    @Override
    public void errorEvent(SMPError smpError) {
        new StateActionError(playerController, eventBus, smpError).invoke();
    }

    @Override
    public final void registerProducer() {
        // Registers under this class's key, which is the same key deregisterProducer uses to
        // remove it.
        eventBus.registerProducer(StateBuffering.class, this);
    }

    @Override
    public final void deregisterProducer() {
        eventBus.unregisterProducer(StateBuffering.class);
    }

    @Override
    public final void invoke(EventBus.Consumer<StateBuffering> consumer) {
        // The consumer is handed this live instance, not a snapshot of it.
        consumer.invoke(this);
    }
}

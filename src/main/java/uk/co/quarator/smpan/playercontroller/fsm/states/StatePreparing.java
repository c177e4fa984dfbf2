/*
 * Handles player events while a decoder is being prepared for new content at a requested position.
 * Building the state creates the decoder, and activating it announces BegunLoading. When the
 * decoder is ready, StateActionCompletedPreparing takes over with the requested position. Play is
 * handed to StateActionEnableAutoPlay, while pause and stop both go to StateActionStopLoading.
 * Decoder errors are reported as InitialLoadError. Progress is built from the requested position
 * alone, because nothing is read from the decoder here.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.InitialLoadError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionCompletedPreparing;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionEnableAutoPlay;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionEnded;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStopLoading;
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime;
import uk.co.quarator.smpan.stats.av.BegunLoading;

public final class StatePreparing extends State implements EventBus.ProducerFor<StatePreparing> {

    private final EventBus eventBus;
    private PlayerController playerController;
    /**
     * The position given at construction. It is passed on when the decoder is ready and reported
     * as the current position by getMediaProgress.
     */
    private final MediaPosition mediaPosition;

    public StatePreparing(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition){
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
        // The decoder is created in the constructor, before the FSM makes this state active. Every
        // new StatePreparing therefore creates a decoder, including the one built in
        // prepareToPlayNewContentAtPosition.
        this.playerController.createDecoder();
    }

    @Override
    public void becomeActive() {
        eventBus.announce(new BegunLoading());
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void playEvent() {
        // Play is not sent to the decoder while it is still preparing; the request goes to
        // StateActionEnableAutoPlay instead.
        new StateActionEnableAutoPlay(playerController, eventBus).invoke();
    }

    @Override
    public void pauseEvent() {
        new StateActionStopLoading(playerController, eventBus).invoke();
    }

    @Override
    public void stopEvent() {
        // Stop is handled exactly like pause: both go to StateActionStopLoading.
        new StateActionStopLoading(playerController, eventBus).invoke();
    }

    @Override
    public void errorEvent(SMPError error) {
        new StateActionError(playerController, eventBus, error).invoke();
    }

    @Override
    public void decoderReadyEvent() {
        // Passes on the position captured at construction, so the position requested when loading
        // began is the one used once the decoder is ready.
        new StateActionCompletedPreparing(playerController, eventBus, mediaPosition).invoke();
    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {
        new StateActionEnded(playerController, eventBus).invoke();
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        // The position in the event comes from getMediaProgress, so it is the requested position
        // and not anything read from the decoder.
        eventBus.announce(new InitialLoadError(playbackError.message(), getMediaProgress().getPosition()));
    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition) {
        // A new request while preparing builds a fresh StatePreparing, whose constructor calls
        // createDecoder again before the transition.
        getFSM().transitionTo(new StatePreparing(playerController, eventBus, mediaPosition));
    }

    @Override
    public void registerProducer() {
        eventBus.registerProducer(StatePreparing.class, this);
    }

    @Override
    public void deregisterProducer() {
        eventBus.unregisterProducer(StatePreparing.class);
    }

    @Override
    public void invoke(EventBus.Consumer<StatePreparing> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }

    @Override
    public final MediaProgress getMediaProgress() {
        // Progress here is built, not measured: start and end are 0 ms, the position is the
        // requested one, and the final flag is false.
        return new MediaProgress(MediaStartTime.fromMilliseconds(0L), mediaPosition, MediaEndTime.fromMilliseconds(0L), false);
    }
}

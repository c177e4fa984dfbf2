/*
 * Active while a failover decoder is being prepared at a remembered position. A seek only updates
 * that stored position, so the ready decoder is handed the latest position through
 * StateActionCompletedFailoverPreparing. Pause moves to StateRetryingPaused and carries the
 * position with it. A further failover creates a decoder and replaces this state with a new
 * StateRetrying. Play, buffering, decoder end and new-content requests are ignored.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionCompletedFailoverPreparing;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime;

public final class StateRetrying extends State implements EventBus.ProducerFor<StateRetrying> {

    private final EventBus eventBus;
    private PlayerController playerController;
    /**
     * Not final because seekToEvent overwrites it. A later decoderReadyEvent or pause uses the
     * updated value.
     */
    private MediaPosition mediaPosition;

    public StateRetrying(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition){
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void playEvent() {
    }

    @Override
    public void pauseEvent() {
        // Hands the stored position, including any seek, to the paused state so the retry can
        // resume from that point.
        getFSM().transitionTo(new StateRetryingPaused(playerController, eventBus, mediaPosition));
    }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void errorEvent(SMPError error) {
        new StateActionError(playerController, eventBus, error).invoke();
    }

    @Override
    public void decoderReadyEvent() {
        // Uses the most recent position. For example, a seek made during the retry replaces the
        // position this state was built with.
        new StateActionCompletedFailoverPreparing(playerController, eventBus, mediaPosition).invoke();
    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        // Reported as a playback error rather than an initial load error, using the stored
        // position.
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), getMediaProgress().getPosition()));
    }

    @Override
    public void failoverTo(MediaPosition mediaPosition) {
        // The decoder is created here, before the transition, because the StateRetrying
        // constructor does not create one itself.
        playerController.createDecoder();
        getFSM().transitionTo(new StateRetrying(playerController, eventBus, mediaPosition));
    }

    @Override
    public void seekToEvent(MediaPosition mediaPosition) {
        // The seek does not reach the decoder; it is only stored until the decoder is ready.
        this.mediaPosition = mediaPosition;
    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition) {

    }

    @Override
    public void becomeActive() {
    }

    @Override
    public void registerProducer() {
        eventBus.registerProducer(StateRetrying.class, this);
    }

    @Override
    public void deregisterProducer() {
        eventBus.unregisterProducer(StateRetrying.class);
    }

    @Override
    public void invoke(EventBus.Consumer<StateRetrying> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }

    @Override
    public final MediaProgress getMediaProgress(){
        // Start and end are zero seconds; only the stored position carries information.
        return new MediaProgress(MediaStartTime.fromSeconds(0), mediaPosition, MediaEndTime.fromSeconds(0), false);
    }
}

/*
 * Keeps a failover retry paused. The decoder is paused as soon as the state is built, and the
 * stored position is kept unchanged. Play sets autoplay and returns to StateRetrying at the same
 * position, without creating a new decoder. If the decoder becomes ready first, control moves to
 * StatePaused. Every other event is ignored, and progress is reported as zero.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public final class StateRetryingPaused extends State implements EventBus.ProducerFor<StateRetryingPaused> {

    private final EventBus eventBus;
    private final PlayerController playerController;
    private final MediaPosition mediaPosition;

    public StateRetryingPaused(PlayerController playerController, EventBus eventBus, MediaPosition mediaPosition){
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;

        // Pauses the decoder at construction, before becomeActive is called; this requires
        // decoder() to return a decoder at that moment.
        this.playerController.decoder().pause();
    }

    @Override
    public void playEvent() {
        // Autoplay is set before the transition so it is already true when StateRetrying takes
        // over.
        playerController.autoplay = true;
        // The StateRetrying constructor creates no decoder, so the decoder that is already
        // preparing carries on.
        getFSM().transitionTo(new StateRetrying(playerController, eventBus, mediaPosition));
    }

    @Override
    public void pauseEvent() {
    }

    @Override
    public void stopEvent() {
    }

    @Override
    public void errorEvent(SMPError error) {
    }

    @Override
    public void decoderReadyEvent() {
        // The decoder became ready while paused, so control goes to the paused state with the
        // stored position instead of playing.
        getFSM().transitionTo(new StatePaused(playerController,eventBus, mediaPosition));
    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {
    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition) {

    }

    @Override
    public void becomeActive() {
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void registerProducer() {
        eventBus.registerProducer(StateRetryingPaused.class, this);
    }

    @Override
    public void deregisterProducer() {
        eventBus.unregisterProducer(StateRetryingPaused.class);
    }

    @Override
    public void invoke(EventBus.Consumer<StateRetryingPaused> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }

    @Override
    public final MediaProgress getMediaProgress() {
        // Reports zero progress even though a position is stored, unlike StateRetrying.
        return MediaProgress.zero();
    }
}

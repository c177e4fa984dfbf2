/*
 * Drives the state of active playback. The constructor creates a MediaProgressEventProducer and
 * registers it on the bus for MediaProgressEvent, and deregisterProducer removes that producer
 * along with this state's own. On activation a periodic task starts, and the resolved content
 * connection is told playback resumed. Each tick reads progress once, stores it in the producer,
 * then announces it through the controller. Buffering moves on through StateActionBuffering, and
 * the other events go to their matching actions.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionBuffering;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionEnded;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionLoadingAnotherPieceOfContent;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionPause;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionSeek;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public final class StatePlaying extends State implements EventBus.ProducerFor<StatePlaying> {
    private final EventBus eventBus;
    private PlayerController playerController;
    /**
     * Holds the most recent progress snapshot, so any consumer it is invoked for gets that
     * snapshot.
     */
    private MediaProgressEventProducer progressEventProducer;

    public StatePlaying(PlayerController playerController, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;

        progressEventProducer = new MediaProgressEventProducer();
        // This registration happens when the object is built, not in registerProducer, so
        // constructing a StatePlaying already affects the bus.
        eventBus.registerProducer(MediaProgressEvent.class, progressEventProducer);
    }

    /**
     * Although declared after the constructor, this field initializer runs before the constructor
     * body, as all instance initializers do.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            announceMediaProgress();
        }
    };

    @Override
    public void becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval);
        // The connection is told playback resumed each time this state becomes active, after the
        // progress task has started.
        playerController.resolvedContentConnection.playbackResumed();
    }

    @Override
    public void resignActive() {
        // Only the progress task is stopped; the MediaProgressEvent producer stays registered
        // until deregisterProducer.
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable);
    }

    @Override
    public final MediaProgress getMediaProgress() {
        return playerController.getMediaProgress();
    }

    @Override
    public void decoderReadyEvent() {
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
    public void bufferingEvent() {
        // This is the way into buffering, and the buffering state ignores repeat signals.
        new StateActionBuffering(playerController, eventBus).invoke();
    }

    @Override
    public void failoverTo(final MediaPosition to) {
        // Autoplay is set before the decoder is recreated, as in StateBuffering.
        playerController.autoplay = true;
        playerController.createDecoder();
        playerController.FSM.transitionTo(new StateRetrying(playerController, eventBus, to));
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), this.getMediaProgress().getPosition()));
    }

    @Override
    public void errorEvent(SMPError smpError) {
        new StateActionError(playerController, eventBus, smpError).invoke();
    }

    @Override
    public final void registerProducer() {
        eventBus.registerProducer(StatePlaying.class, this);
    }

    @Override
    public final void deregisterProducer()  {
        eventBus.unregisterProducer(StatePlaying.class);
        // Removes the progress producer that the constructor registered, keeping the two
        // registrations paired.
        eventBus.unregisterProducer(MediaProgressEvent.class);
    }

    @Override
    public final void invoke(EventBus.Consumer<StatePlaying> consumer) {
        consumer.invoke(this);
    }

    /**
     * Replays the latest progress to a consumer. It does nothing until setProgress has received a
     * value.
     */
    static class MediaProgressEventProducer implements EventBus.ProducerFor<MediaProgressEvent> {
        private MediaProgress progress;

        @Override
        public void invoke(EventBus.Consumer<MediaProgressEvent> consumer) {
            // Before the first tick, progress is null, and the consumer is not called at all.
            if (progress != null)
                consumer.invoke(new MediaProgressEvent(progress));
        }

        public void setProgress(MediaProgress progress) {
            this.progress = progress;
        }
    }

    private void announceMediaProgress() {
        // Progress is read once, so the producer and the controller announcement carry the same
        // snapshot.
        final MediaProgress mediaProgress = getMediaProgress();
        progressEventProducer.setProgress(mediaProgress);
        playerController.announceMediaProgress(mediaProgress);
    }


    public FSM getFSM() {
        return playerController.FSM;
    }
}

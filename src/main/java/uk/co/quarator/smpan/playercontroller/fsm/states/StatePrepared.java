/*
 * Holds content that is loaded and waiting to play. Like StatePaused, it starts a progress task
 * and a timeout task that stops the controller on its second run. Both tasks are stopped on
 * resign. playEvent snaps simulcast content to its live edge, starts the decoder and announces
 * PlayIntent. It then moves the FSM to StatePlaying and announces PlaybackCommencedEvent with the
 * decoder's progress. Unlike the other states, this class is not final.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionLoadingAnotherPieceOfContent;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionSeek;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.timing.Interval;

public class StatePrepared extends State implements EventBus.ProducerFor<StatePrepared> {
    private final PlayerController playerController;
    private final EventBus eventBus;
    /**
     * Kept in a field so that resignActive stops the same instance that becomeActive started.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            announceMediaProgress();
        }
    };
    /**
     * Built in the constructor because it captures the playerController parameter.
     */
    private final Runnable stopAfterAWhileAction;
    private final Interval pauseTimeoutInterval;
    /**
     * Never reset, so the count is per instance.
     */
    private boolean secondTick = false;

    public StatePrepared(PlayerController playerController, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        stopAfterAWhileAction = new Runnable() {
            @Override
            public void run() {
                // With runs one pauseTimeout apart, the first run only arms the flag and the
                // second calls stop, so a prepared player left idle stops on the second run.
                if (secondTick) {
                    playerController.stop();
                } else {
                    secondTick = true;
                }
            }
        };
        // Copied once at construction, so later changes to the controller's pauseTimeout do not
        // apply to this instance.
        pauseTimeoutInterval = playerController.pauseTimeout;
    }

    @Override
    public void becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval);
        // Both tasks must be stopped in resignActive, or the timeout could stop the controller
        // after play has begun.
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval);
    }

    @Override
    public void resignActive() {
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable);
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction);
    }

    @Override
    public void decoderReadyEvent() { }

    @Override
    public void decoderEndedEvent() { }

    @Override
    public void playEvent() {
        // The seek has to come before play, so playback of simulcast content starts at the live
        // edge and not at the prepared position.
        snapToLiveEdgeIfSimulcast();
        playerController.decoder().play();
        // PlayIntent is announced after the decoder is told to play but before the state changes.
        eventBus.announce(new PlayIntent());
        // The StatePlaying built here registers its MediaProgressEvent producer in its
        // constructor, which happens before PlaybackCommencedEvent is announced on the next line.
        playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
        // Progress comes straight from the decoder here, while the rest of this class reads it
        // through the controller.
        eventBus.announce(new PlaybackCommencedEvent(playerController.decoder().getMediaProgress()));
    }

    @Override
    public void pauseEvent() { }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void seekToEvent(MediaPosition to) {
        new StateActionSeek(eventBus, playerController).invoke(to);
    }

    @Override
    public void prepareToPlayNewContentAtPosition(final MediaPosition mediaPosition) {
        new StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke();
    }

    @Override
    public void bufferingEvent() { }

    @Override
    public void failoverTo(MediaPosition to) {
        playerController.createDecoder();
        // Autoplay is left as it is, unlike failover from StatePlaying or StateBuffering.
        playerController.FSM.transitionTo(new StateRetrying(playerController, eventBus, to));
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        // Only announced with the current position; the FSM stays in this state.
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), this.getMediaProgress().getPosition()));
    }

    @Override
    public void errorEvent(SMPError smpError) {
        new StateActionError(playerController, eventBus, smpError).invoke();
    }

    @Override
    public final MediaProgress getMediaProgress() {
        return playerController.getMediaProgress();
    }

    @Override
    public final void registerProducer() {
        eventBus.registerProducer(StatePrepared.class, this);
    }

    @Override
    public final void deregisterProducer() {
        eventBus.unregisterProducer(StatePrepared.class);
    }

    @Override
    public final void invoke(EventBus.Consumer<StatePrepared> consumer) {
        consumer.invoke(this);
    }

    private void announceMediaProgress() {
        playerController.announceMediaProgress(getMediaProgress());
    }

    private void snapToLiveEdgeIfSimulcast() {
        // Only simulcast media is moved. Other media types play from wherever the decoder already
        // is.
        if (playerController.getMediaType() == MediaMetadata.MediaType.SIMULCAST) {
            MediaProgress mediaProgress = playerController.getMediaProgress();
            // Seeks to the end time of the controller's current progress. For example, progress
            // ending at 3600000 ms makes this seekTo(3600000).
            playerController.decoder().seekTo(mediaProgress.getEndTimeInMilliseconds());
        }
    }

    public FSM getFSM() {
        return playerController.FSM;
    }
}

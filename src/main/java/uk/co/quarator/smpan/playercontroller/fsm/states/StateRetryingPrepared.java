/*
 * Holds a failover decoder that is prepared but not playing. While active, two periodic tasks run:
 * one announces progress at the player's update interval, and one stops the player on its second
 * run at the pause timeout interval. Play starts the decoder and moves to StatePlaying. Stop,
 * seek, error and new content are delegated to state actions. Another failover creates a decoder
 * and moves to StateRetrying. Progress is read from the player controller.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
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

public class StateRetryingPrepared extends State implements EventBus.ProducerFor<StateRetryingPrepared> {

    private final EventBus eventBus;
    private final PlayerController playerController;
    private final Runnable stopAfterAWhileAction;
    private final Interval pauseTimeoutInterval;
    /**
     * Starts false for each instance and is never reset. The timeout therefore stops the player on
     * its second run, and again on any later run.
     */
    private boolean secondTick = false;

    public StateRetryingPrepared(PlayerController playerController, EventBus eventBus) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        stopAfterAWhileAction = new Runnable() {
            @Override
            public void run() {
                // With a pause timeout interval of T, the first run only sets the flag and the
                // second run calls stop. For example, with T = 30 s, stop comes on the tick that
                // follows 30 s after the first one.
                if (secondTick) {
                    playerController.stop();
                } else {
                    secondTick = true;
                }
            }
        };
        // The interval is read once, at construction; later changes to
        // playerController.pauseTimeout do not affect this instance.
        this.pauseTimeoutInterval = playerController.pauseTimeout;
    }

    @Override
    public void becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval);
        // Both tasks start only when the state becomes active, so building the state alone starts
        // no timer.
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval);
    }

    @Override
    public void resignActive() {
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable);
        // Both tasks must be stopped when the state is left. Otherwise the timeout could stop the
        // player after a later state has taken over.
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction);
    }

    @Override
    public void playEvent() {
        this.playerController.decoder().play();
        // The decoder is started before the transition, so StatePlaying takes over a decoder that
        // is already playing.
        this.playerController.FSM.transitionTo(new StatePlaying(playerController, eventBus));
    }

    @Override
    public void pauseEvent() {

    }

    @Override
    public void stopEvent() {
        new StateActionStop(playerController, eventBus).invoke();
    }

    @Override
    public void seekToEvent(MediaPosition mediaPosition) {
        new StateActionSeek(eventBus, playerController).invoke(mediaPosition);
    }

    @Override
    public void errorEvent(SMPError error) {
        new StateActionError(playerController, eventBus, error).invoke();
    }

    @Override
    public void decoderReadyEvent() {

    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {

    }

    /**
     * Initialised as a field before the constructor body runs, so it exists when becomeActive
     * passes it to the executor.
     */
    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            announceMediaProgress();
        }
    };

    private void announceMediaProgress() {
        // Reads progress through getMediaProgress, which delegates to the player controller.
        playerController.announceMediaProgress(getMediaProgress());
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), getMediaProgress().getPosition()));
    }

    @Override
    public void failoverTo(MediaPosition mediaPosition) {
        this.playerController.createDecoder();
        // The new decoder is created first, because StateRetrying does not create one itself.
        this.playerController.FSM.transitionTo(new StateRetrying(playerController, eventBus, mediaPosition));
    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition) {
        // Loading other content is delegated to StateActionLoadingAnotherPieceOfContent.
        new StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke();
    }

    @Override
    public void registerProducer() {
        eventBus.registerProducer(StateRetryingPrepared.class, this);
    }

    @Override
    public void deregisterProducer() {
        eventBus.unregisterProducer(StateRetryingPrepared.class);
    }

    @Override
    public void invoke(EventBus.Consumer<StateRetryingPrepared> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }

    @Override
    public final MediaProgress getMediaProgress() {
        return playerController.getMediaProgress();
    }
}

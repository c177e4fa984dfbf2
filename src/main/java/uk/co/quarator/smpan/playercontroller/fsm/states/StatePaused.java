/*
 * Holds playback in the paused state. On activation it starts two periodic tasks on the
 * controller's executor: one announces progress every updateInterval, and the other runs on the
 * pauseTimeout interval. On resign, both tasks are stopped. The timeout task does nothing on its
 * first run and stops the controller on its second. Play resumes through StateActionPauseToPlay.
 * Seek, stop, new content, end of media and SMPErrors go to their actions, while decoder errors
 * are only announced.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionEnded;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionError;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionLoadingAnotherPieceOfContent;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionPauseToPlay;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionSeek;
import uk.co.quarator.smpan.playercontroller.fsm.actions.StateActionStop;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.timing.Interval;

public final class StatePaused extends State implements EventBus.ProducerFor<StatePaused> {
    private final PlayerController playerController;
    private final EventBus eventBus;
    private final MediaPosition mediaPosition;
    /**
     * Kept in a field so that resignActive can pass the same instance to stopRunnable.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            announceMediaProgress();
        }
    };
    /**
     * Built in the constructor because it needs the playerController parameter.
     */
    private final Runnable stopAfterAWhileAction;
    private final Interval pauseTimeoutInterval;
    /**
     * Counts timeout runs. It is never reset, so the count only starts fresh with a new
     * StatePaused instance.
     */
    private boolean secondTick = false;

    public StatePaused(final PlayerController playerController, final EventBus eventBus, MediaPosition mediaPosition) {
        this.playerController = playerController;
        this.eventBus = eventBus;
        this.mediaPosition = mediaPosition;
        stopAfterAWhileAction = new Runnable() {
            @Override
            public void run() {
                // The first run only sets the flag and the second run stops the controller. For
                // example, if each run comes one pauseTimeout apart, stop happens on the second
                // run rather than the first.
                if (secondTick) {
                    playerController.stop();
                } else {
                    secondTick = true;
                }
            }
        };

        // The interval is copied once at construction, so a later change to the controller's
        // pauseTimeout does not affect this instance.
        pauseTimeoutInterval = playerController.pauseTimeout;
    }

    @Override
    public void becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval);
        // Both tasks share the controller's executor, and resignActive must stop both, or they
        // keep running after the state changes.
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval);
    }

    @Override
    public void resignActive() {
        // Stops exactly the two runnable instances that becomeActive started.
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable);
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction);
    }

    @Override
    public final MediaProgress getMediaProgress() {
        return playerController.getMediaProgress();
    }

    @Override
    public void decoderReadyEvent() { }

    @Override
    public void decoderEndedEvent() {
        // The decoder can still report end of media while paused, and this moves the player to the
        // ended handling.
        new StateActionEnded(playerController, eventBus).invoke();
    }

    @Override
    public void playEvent() {
        // Resuming goes through StateActionPauseToPlay, not a direct decoder play call as in
        // StatePrepared.
        new StateActionPauseToPlay(playerController, eventBus).invoke();
    }

    @Override
    public void pauseEvent() {
        // this is already paused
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
    public void bufferingEvent() { }

    @Override
    public void failoverTo(MediaPosition to) {
        // Unlike StatePlaying and StateBuffering, this failover does not set autoplay before
        // creating the new decoder.
        playerController.createDecoder();
        playerController.FSM.transitionTo(new StateRetrying(playerController, eventBus, to));
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        // The error is only announced with the current position and the FSM stays paused;
        // SMPErrors take the errorEvent path instead.
        eventBus.announce(new PlaybackErrorHasOccurred(playbackError.message(), this.getMediaProgress().getPosition()));
    }

    @Override
    public void errorEvent(SMPError smpError) {
        new StateActionError(playerController, eventBus, smpError).invoke();
    }

    @Override
    public final void registerProducer() {
        eventBus.registerProducer(StatePaused.class, this);
    }

    @Override
    public final void deregisterProducer() {
        eventBus.unregisterProducer(StatePaused.class);
    }

    @Override
    public final void invoke(EventBus.Consumer<StatePaused> consumer) {
        consumer.invoke(this);
    }

    private void announceMediaProgress() {
        // Reads the controller's progress on each tick and announces it through the controller.
        playerController.announceMediaProgress(getMediaProgress());
    }

    public FSM getFSM() {
        return playerController.FSM;
    }
}

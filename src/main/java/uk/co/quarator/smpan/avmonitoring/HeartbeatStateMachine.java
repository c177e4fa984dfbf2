/*
 * Decides which heartbeat to send and when, using three flags updated by bus events and player
 * listeners. beat() is the BeatListener callback. The first unpaused beat after a PlayIntent sends
 * an initial heartbeat, and later beats send recurring ones. Playback commencing starts the
 * beater. A stop or end sends at most one ended heartbeat until a load or commencement re-arms it,
 * and always resets the beater. An error marks the end as already sent, so a stop that follows
 * sends nothing.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;

class HeartbeatStateMachine implements BeatListener {

    private final HeartBeatSender heartBeatSender;
    private final CommonAvReportingBeater commonAvReportingBeater;
    private boolean paused;
    private boolean sentInitialHeartbeat;
    private boolean endHeartbeatSent;
    private EventBus.Consumer<LoadInvokedEvent> loadInvokedEventConsumer;
    private EventBus.Consumer<PlaybackCommencedEvent> playbackCommencedConsumer;
    private EventBus.Consumer<StateError> errorConsumer;
    private EventBus.Consumer<PlayIntent> intentToPlayConsumer;


    HeartbeatStateMachine(SMP smp, EventBus eventBus, HeartBeatSender heartBeatSender, CommonAvReportingBeater heartbeatTimer) {
        this.heartBeatSender = heartBeatSender;
        this.commonAvReportingBeater = heartbeatTimer;
        registerConsumers(eventBus);
        registerListeners(smp);

    }

    private void registerConsumers(EventBus eventBus) {
        loadInvokedEventConsumer = new EventBus.Consumer<LoadInvokedEvent>() {
            @Override
            public void invoke(LoadInvokedEvent event) {
                // A new load re-arms the ended heartbeat and cancels any beats left over from the
                // previous content.
                endHeartbeatSent = false;
                commonAvReportingBeater.reset();
            }
        };

        playbackCommencedConsumer = new EventBus.Consumer<PlaybackCommencedEvent>() {
            @Override
            public void invoke(PlaybackCommencedEvent event) {
                // Starting beats and re-arming the end together means each playback start can
                // produce its own ended heartbeat.
                commonAvReportingBeater.startBeating();
                endHeartbeatSent = false;
            }
        };

        errorConsumer = new EventBus.Consumer<StateError>() {
            @Override
            public void invoke(StateError e) {
                commonAvReportingBeater.reset();
                // Treating an error as already ended suppresses the ended heartbeat on any stop or
                // end that follows, until a load or commencement clears the flag.
                endHeartbeatSent = true;
            }
        };

        intentToPlayConsumer = new EventBus.Consumer<PlayIntent>() {
            @Override
            public void invoke(PlayIntent intent) {
                // Only a PlayIntent clears this flag. A load without a new intent continues with
                // recurring heartbeats rather than an initial one.
                sentInitialHeartbeat = false;
            }
        };

        eventBus.register(LoadInvokedEvent.class, loadInvokedEventConsumer);
        eventBus.register(PlaybackCommencedEvent.class, playbackCommencedConsumer);
        eventBus.register(StateError.class, errorConsumer);
        eventBus.register(PlayIntent.class, intentToPlayConsumer);

    }

    private void registerListeners(SMP smp) {
        smp.addStoppingListener(new SMPObservable.PlayerState.Stopped() {
            @Override
            public void stopped() {
                sendHeartbeatForEndingContent();
            }
        });

        smp.addEndedListener(new SMPObservable.PlayerState.Ended() {
            @Override
            public void ended() {
                sendHeartbeatForEndingContent();
            }
        });

        smp.addPausedListener(new SMPObservable.PlayerState.Paused() {
            @Override
            public void paused() {
                paused = true;
            }
        });

        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                paused = false;
            }

            @Override
            public void leavingPlaying() {

            }
        });
    }

    /**
     * The reset runs even when the ended heartbeat was already sent, so a stop after an error
     * still halts the beater.
     */
    private void sendHeartbeatForEndingContent() {
        if (!endHeartbeatSent) {
            heartBeatSender.sendEndedHeartbeat();
            endHeartbeatSent = true;
        }
        commonAvReportingBeater.reset();
    }

    @Override
    public void beat() {
        // While paused, beats keep arriving but send nothing. paused starts false, so beats before
        // any player callback do send.
        if (!paused) {
            sendTimedHeartbeat();
        }
    }

    private void sendTimedHeartbeat() {
        // For example, after a PlayIntent the first unpaused beat sends the initial heartbeat and
        // the second sends a recurring one.
        if (sentInitialHeartbeat) {
            heartBeatSender.sendHeartbeat();
        } else {
            heartBeatSender.sendInitialHeartbeat();
            sentInitialHeartbeat = true;
        }
    }

}

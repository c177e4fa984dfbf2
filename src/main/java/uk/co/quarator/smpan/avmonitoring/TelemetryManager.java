/*
 * Wires the audio/video telemetry pipeline together. One HeartbeatBuilder is built first and
 * shared by the error, failover, play-success and sender objects, so every reported heartbeat
 * comes from the same snapshot source. The builder must exist before any of them. A
 * LoadingErrorEvent consumer on the event bus turns each loading failure into an errored heartbeat
 * reported through trackError. Periodic beats from the beater reach a HeartbeatStateMachine, which
 * hands them to a HeartBeatSender.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.playercontroller.LoadingErrorEvent;

public class TelemetryManager {

    /**
     * Kept in a field so the consumer registered on the bus stays reachable from this manager.
     */
    private EventBus.Consumer<LoadingErrorEvent> loadingErrorEventConsumer;
    private final CAVRAttemptingACDNFailover CAVRAttemptingACDNFailover;
    final PlaySuccessStatHandler playSuccessStatHandler;

    public TelemetryManager(SMP smp, CommonAvReporting commonAVReporting, EventBus smpEventBus, CommonAvReportingBeater commonAvReportingBeater) {
        HeartbeatBuilder heartbeatBuilder = new HeartbeatBuilder(smp, smpEventBus);
        new IntentToPlayHandler(smp, commonAVReporting, smpEventBus);
        new ErrorStatHandler(smp, commonAVReporting, heartbeatBuilder);
        loadingErrorEventConsumer = new EventBus.Consumer<LoadingErrorEvent>() {
            @Override
            public void invoke(LoadingErrorEvent event) {
                // The errored heartbeat is built at the moment the event arrives, so the report
                // carries the player state at failure time.
                HeartBeat heartBeat = heartbeatBuilder.makeErroredHeartbeat();
                commonAVReporting.trackError(heartBeat, event.smpError);
            }
        };
        smpEventBus.register(LoadingErrorEvent.class, loadingErrorEventConsumer);
        CAVRAttemptingACDNFailover = new CAVRAttemptingACDNFailover(smpEventBus, commonAVReporting, heartbeatBuilder);
        playSuccessStatHandler = new PlaySuccessStatHandler(smp, commonAVReporting, smpEventBus, heartbeatBuilder);
        HeartBeatSender sender = new HeartBeatSender(commonAVReporting, heartbeatBuilder);
        // The beater drives timing, and the state machine decides when the sender reports through
        // commonAVReporting.
        commonAvReportingBeater.setBeatListener(new HeartbeatStateMachine(smp, smpEventBus, sender, commonAvReportingBeater));
    }
}

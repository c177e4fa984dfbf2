/*
 * Sets up playback telemetry once, at construction, and keeps no methods of its own. One
 * HeartbeatBuilder is shared by the error, ACDN failover, play-success and stop handlers, by the
 * LoadingErrorEvent consumer and by the HeartBeatSender. The sender is wrapped in a
 * HeartbeatStateMachine that is installed as the beater's beat listener. Both clock and
 * progressRatePeriodicMonitor must be non-null, because each is force-unwrapped during setup.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.avmonitoring.ProgressRatePeriodicMonitor
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.playercontroller.LoadingErrorEvent

@SMPKeep
class TelemetryManager internal constructor(
    smp: SMP,
    commonAvReporting: CommonAvReporting,
    eventBus: EventBus,
    commonAvReportingBeater: CommonAvReportingBeater,
    clock: Clock?,
    progressRatePeriodicMonitor: ProgressRatePeriodicMonitor?
) {
    /**
     * Kept as a field so the manager holds a reference to the same consumer instance it registers
     * on the bus.
     */
    private val loadingErrorEventConsumer: EventBus.Consumer<LoadingErrorEvent>
    private val cavrAttemptingACDNFailover: CAVRAttemptingACDNFailover
    private val playSuccessStatHandler: PlaySuccessStatHandler
    private val stopStatHandler: StopStatHandler
    init {

        // `clock!!` throws a NullPointerException here when no clock is given, before any handler
        // is built.
        val heartBeatBuilder =
            HeartbeatBuilder(smp, eventBus, clock!!)

        // The instance is not stored, so any effect it has comes from its construction alone.
        IntentToPlayHandler(smp, commonAvReporting, eventBus)

        ErrorStatHandler(
            smp,
            commonAvReporting, heartBeatBuilder,
            progressRatePeriodicMonitor!!
        )

        // Each loading error is reported with a freshly built errored heartbeat from the shared
        // builder, together with the event's error.
        loadingErrorEventConsumer = EventBus.Consumer { data ->
            commonAvReporting.trackError(heartBeatBuilder.makeErroredHeartbeat(), data.error)
        }

        eventBus.register(
            LoadingErrorEvent::class.java,
            loadingErrorEventConsumer
        )

        cavrAttemptingACDNFailover = CAVRAttemptingACDNFailover(
            eventBus,
            commonAvReporting, heartBeatBuilder
        )

        playSuccessStatHandler = PlaySuccessStatHandler(
            smp, commonAvReporting,
            eventBus, heartBeatBuilder, clock
        )

        val heartBeatSender =
            HeartBeatSender(commonAvReporting, heartBeatBuilder)

        commonAvReportingBeater.setBeatListener(
            HeartbeatStateMachine(
                smp, eventBus,
                heartBeatSender, commonAvReportingBeater
            )
        )

        stopStatHandler = StopStatHandler(
            smp,
            eventBus, commonAvReporting, heartBeatBuilder
        )

    }
}

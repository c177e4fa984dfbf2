/*
 * Turns event-bus events and player-state callbacks into heartbeat sends, wiring both up once in
 * the constructor. Each beat() sends an initial heartbeat first after a play intent, then regular
 * heartbeats, and skips sending while paused. Stopping or ending sends at most one ended heartbeat
 * per load or playback start. An error marks the ended heartbeat as already sent, so none follows
 * it. Load, error and end all reset commonAvReportingBeater, while playback commencement starts it
 * beating.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.eventbus.EventBus.Consumer
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent

@SMPKeep
class HeartbeatStateMachine(
    smp: SMP,
    eventBus: EventBus,
    private val heartBeatSender: HeartBeatSender,
    private val commonAvReportingBeater: CommonAvReportingBeater
) : BeatListener {
    private lateinit var intentToPlayConsumer: Consumer<PlayIntent>
    private lateinit var errorConsumer: Consumer<StateError>
    private lateinit var playbackCommencedConsumer: Consumer<PlaybackCommencedEvent>
    private lateinit var loadInvokedEventConsumer: Consumer<LoadInvokedEvent>
    /**
     * Guards the ended heartbeat: cleared on load and playback start, set after sending or on
     * error.
     */
    private var endHeartbeatSent = false
    private var sentInitialHeartbeat = false
    private var paused = false

    init {
        registerConsumers(eventBus)
        registerListeners(smp)
    }

    private fun registerConsumers(eventBus: EventBus) {
        loadInvokedEventConsumer = Consumer {
            endHeartbeatSent = false
            commonAvReportingBeater.reset()
        }
        playbackCommencedConsumer = Consumer {
            commonAvReportingBeater.startBeating()
            endHeartbeatSent = false
        }
        errorConsumer = Consumer {
            commonAvReportingBeater.reset()
            // Setting this true means a stop or end after an error sends no ended heartbeat.
            endHeartbeatSent = true
        }
        intentToPlayConsumer = Consumer {
            // The next beat() therefore sends an initial heartbeat rather than a regular one.
            sentInitialHeartbeat = false
        }
        eventBus.register(LoadInvokedEvent::class.java, loadInvokedEventConsumer)
        eventBus.register(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.register(StateError::class.java, errorConsumer)
        eventBus.register(PlayIntent::class.java, intentToPlayConsumer)
    }

    private fun registerListeners(smp: SMP) {
        smp.addStoppingListener(object : SMPObservable.PlayerState.Stopping {
            override fun stopping() {
                sendHeartbeatForEndingContent()
            }
        })
        smp.addEndedListener(object : SMPObservable.PlayerState.Ended {
            override fun ended() {
                sendHeartbeatForEndingContent()
            }
        })
        smp.addPausedListener {
            paused = true
        }
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                paused = false
            }

            // Leaving playing does not set paused; only the paused listener does, so beats keep
            // sending until that fires.
            override fun leavingPlaying() {}
        })
    }

    /**
     * The reset runs even when the ended heartbeat was already sent, so a stop followed by an end
     * resets twice but sends once.
     */
    private fun sendHeartbeatForEndingContent() {
        if (!endHeartbeatSent) {
            heartBeatSender.sendEndedHeartbeat()
            endHeartbeatSent = true
        }
        commonAvReportingBeater.reset()
    }

    /**
     * Example: after a PlayIntent, the first unpaused beat sends the initial heartbeat, and the
     * second and later beats send regular ones.
     */
    private fun sendTimedHeartbeat() {
        if (sentInitialHeartbeat) {
            heartBeatSender.sendHeartbeat()
        } else {
            heartBeatSender.sendInitialHeartbeat()
            sentInitialHeartbeat = true
        }
    }

    override fun beat() {
        if (!paused) {
            sendTimedHeartbeat()
        }
    }
}

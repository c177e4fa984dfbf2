/*
 * Turns player events into developer log lines. Construction logs a start-up line, builds a
 * LogMediaSelected from the same logger and bus, then registers one EventBus consumer per event
 * class. Each consumer writes a fixed or event-derived message. Consumers are stored in fields
 * once registered. Player state listeners are not attached by the constructor; a caller must
 * invoke bindPlayerStates with an SMPObservable for those to be logged.
 */
package uk.co.quarator.smpan.logging

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.playercontroller.fsm.StateTransitionEvent
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.domainEvents.PausePressed
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.domainEvents.PlayPressed
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent
import uk.co.quarator.smpan.domainEvents.SubtitleOff
import uk.co.quarator.smpan.domainEvents.SubtitleOn
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent
import uk.co.quarator.smpan.playercontroller.InitialLoadError
import uk.co.quarator.smpan.playercontroller.SampleLoadErrorEvent
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

/**
 * Keeps the consumer lambdas and the state logger reachable for as long as this instance lives.
 * All bus wiring happens in the constructor, so events posted before construction are not logged.
 */
@SMPKeep
class DeveloperLog(logger: Logger, eventBus: EventBus) {

    /**
     * Built once in init with the same logger and bus; held here so that object stays referenced
     * by this instance.
     */
    private val logMediaSelected: LogMediaSelected
    private val eventBus: EventBus
    /**
     * Each consumer field holds the exact lambda instance handed to eventBus.register. All of them
     * are non-null once init finishes.
     */
    private var cdnFailoverConsumer: EventBus.Consumer<CDNFailoverHasOccurredEvent>? = null
    private var playerStateMessageConsumer: EventBus.Consumer<StateTransitionEvent>? = null
    private var initialLoadErrorConsumer: EventBus.Consumer<InitialLoadError>? = null
    private var sampleLoadErrorConsumer: EventBus.Consumer<SampleLoadErrorEvent>? = null
    private var mediaResolverErrorConsumer: EventBus.Consumer<MediaResolverErrorEvent>? = null
    private var streamInfoConsumer: EventBus.Consumer<VideoMediaEncodingMetadata>? = null
    private var loadPlayRequestConsumer: EventBus.Consumer<PlayIntent>? = null
    private var playPressedConsumer: EventBus.Consumer<PlayPressed>? = null
    private var pauseInvokedConsumer: EventBus.Consumer<PausePressed>? = null
    private var stopInvokedEventConsumer: EventBus.Consumer<StopInvokedEvent>? = null
    private var subtitleOnConsumer: EventBus.Consumer<SubtitleOn>? = null
    private var subtitleOffConsumer: EventBus.Consumer<SubtitleOff>? = null
    private var availableCDNsExhaustedEventConsumer: EventBus.Consumer<AvailableCDNsExhaustedEvent>? = null
    /**
     * Stays null until bindPlayerStates runs; afterwards it holds the most recently created state
     * logger.
     */
    private var playerStatesLogger: PlayerStatesLogger? = null
    private var announceProgress: EventBus.Consumer<MediaProgressEvent>? = null

    /**
     * eventBus must be assigned before any bind call, because every bind method registers through
     * the field, not the constructor parameter. logVersion runs first, so the start-up line
     * precedes every line this class writes.
     */
    init {
        logVersion(logger)
        this.eventBus = eventBus
        logMediaSelected = LogMediaSelected(logger, eventBus)

        // Each bind call registers exactly one consumer for one event class. The order of these
        // calls only fixes the order in which registration happens.
        bindCdnFailoverMessage(logger)
        bindPlayerStateMessage(logger)
        bindInitialLoadErrorMessage(logger)
        bindSampleLoadErrorMessage(logger)
        bindMediaResolverErrorMessage(logger)
        bindCriticalErrorMessage(logger)
        bindStreamInformation(logger)
        bindProgress(logger)
        bindPlayPressed(logger)
        bindPausePressed(logger)
        bindLoadPlayRequest(logger)
        bindStopInvokedEvent(logger)
        bindSubtitleOn(logger)
        bindSubtitleOff(logger)
    }

    /**
     * A failover writes two debug lines in sequence: a generic failover notice, then the
     * successful selector message built from the event's activeConnection.
     */
    private fun bindCdnFailoverMessage(logger: Logger) {
        cdnFailoverConsumer = EventBus.Consumer { event: CDNFailoverHasOccurredEvent ->
            logger.debug(CDNFailoverMessage())
            logger.debug(SuccessfulMediaSelectorMessage(event.activeConnection))
        }

        // The field was assigned on the statement above, so the non-null assertion does not throw
        // here; the same pattern repeats in every bind method.
        eventBus.register(CDNFailoverHasOccurredEvent::class.java, cdnFailoverConsumer!!)
    }

    /**
     * Registered for AvailableCDNsExhaustedEvent, the case where failover has run out of CDNs, and
     * logs the event's smpError.
     */
    private fun bindCriticalErrorMessage(logger: Logger) {
        availableCDNsExhaustedEventConsumer = EventBus.Consumer { e ->
            logger.log{"CDN failover failure: ${e.smpError}"}
        }
        eventBus.register(AvailableCDNsExhaustedEvent::class.java, availableCDNsExhaustedEventConsumer!!)
    }

    /**
     * Logs the message carried by InitialLoadError through the default log call, which takes no
     * explicit level.
     */
    private fun bindInitialLoadErrorMessage(logger: Logger) {
        initialLoadErrorConsumer = EventBus.Consumer { e ->
            logger.log{"Initial getRendererBuilderFor error: ${e.message}"}
        }
        eventBus.register(InitialLoadError::class.java, initialLoadErrorConsumer!!)
    }

    /**
     * Any PlayIntent produces the same fixed text, and no field of the intent is read.
     */
    private fun bindLoadPlayRequest(logger: Logger) {
        loadPlayRequestConsumer = EventBus.Consumer { playIntent ->
            logger.log{"Load Media"}
        }
        eventBus.register(PlayIntent::class.java, loadPlayRequestConsumer!!)
    }

    /**
     * Embeds the event's smpError in the line via string interpolation.
     */
    private fun bindMediaResolverErrorMessage(logger: Logger) {
        mediaResolverErrorConsumer = EventBus.Consumer { e ->
            logger.log{"MediaResolver Error : ${e.smpError}"}
        }
        eventBus.register(MediaResolverErrorEvent::class.java, mediaResolverErrorConsumer!!)
    }

    private fun bindPausePressed(logger: Logger) {
        pauseInvokedConsumer = EventBus.Consumer { pauseInvoked ->
            logger.log{"Pause Pressed"}
        }
        eventBus.register(PausePressed::class.java, pauseInvokedConsumer!!)
    }

    private fun bindPlayPressed(logger: Logger) {
        playPressedConsumer = EventBus.Consumer { playPressed ->
            logger.log{"Play Pressed"}
        }
        eventBus.register(PlayPressed::class.java, playPressedConsumer!!)
    }

    /**
     * Writes one line per StateTransitionEvent, using getState() for the state name.
     */
    private fun bindPlayerStateMessage(logger: Logger) {
        playerStateMessageConsumer = EventBus.Consumer { event ->
            logger.log{"Player FSM State : ${event.getState()}"}
        }
        eventBus.register(StateTransitionEvent::class.java, playerStateMessageConsumer!!)
    }

    /**
     * This is the only consumer that passes an explicit Logger.Level, VERBOSE, since progress
     * events are logged under that level rather than the default.
     */
    private fun bindProgress(logger: Logger) {
        announceProgress = EventBus.Consumer { progress ->
            logger.log(Logger.Level.VERBOSE){ "Current Media Progress: ${progress.mediaProgress}" }
        }
        eventBus.register(MediaProgressEvent::class.java, announceProgress!!)
    }

    /**
     * Same shape as the initial-load consumer but bound to SampleLoadErrorEvent, with a different
     * prefix so the two errors can be told apart.
     */
    private fun bindSampleLoadErrorMessage(logger: Logger) {
        sampleLoadErrorConsumer = EventBus.Consumer { e ->
            logger.log{ "Sample getRendererBuilderFor error: ${e.message}" }
        }
        eventBus.register(SampleLoadErrorEvent::class.java, sampleLoadErrorConsumer!!)
    }

    private fun bindStopInvokedEvent(logger: Logger) {
        stopInvokedEventConsumer = EventBus.Consumer{ stopInvokedEvent ->
            logger.log{"Stop Pressed"}
        }
        eventBus.register(StopInvokedEvent::class.java, stopInvokedEventConsumer!!)
    }

    /**
     * The whole metadata object is logged through its toString, called inside the message lambda.
     */
    private fun bindStreamInformation(logger: Logger) {
        streamInfoConsumer = EventBus.Consumer{ encodingMetadata ->
            logger.log {
                encodingMetadata.toString()
            }
        }
        eventBus.register(VideoMediaEncodingMetadata::class.java, streamInfoConsumer!!)
    }

    private fun bindSubtitleOff(logger: Logger) {
        subtitleOffConsumer = EventBus.Consumer{ subtitleOff ->
            logger.log{"Subtitles Turned Off"}
        }
        eventBus.register(SubtitleOff::class.java, subtitleOffConsumer!!)
    }

    private fun bindSubtitleOn(logger: Logger) {
        subtitleOnConsumer = EventBus.Consumer{ subtitleOn ->
            logger.log{"Subtitles Turned On"}
        }
        eventBus.register(SubtitleOn::class.java, subtitleOnConsumer!!)
    }

    /**
     * Called once from init before any consumer exists.
     */
    private fun logVersion(logger: Logger) {
        logger.log { "SMP-AN started 51.0.1" }
    }

    /**
     * Public and separate from construction: it attaches one new PlayerStatesLogger as the
     * playing, paused, loading, stopping, ended, unprepared and error-state listener. Each call
     * builds a fresh instance and keeps only the latest in playerStatesLogger.
     */
    fun bindPlayerStates(logger: Logger, smpObservable: SMPObservable) {
        val statesLogger = PlayerStatesLogger(logger)
        playerStatesLogger = statesLogger
        smpObservable.addPlayingListener(statesLogger)
        smpObservable.addPausedListener(statesLogger)
        smpObservable.addLoadingListener(statesLogger)
        smpObservable.addStoppingListener(statesLogger)
        smpObservable.addEndedListener(statesLogger)
        smpObservable.addUnpreparedListener(statesLogger)
        smpObservable.addErrorStateListener(statesLogger)
    }
}

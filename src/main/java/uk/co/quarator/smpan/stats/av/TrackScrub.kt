/*
 * Reports each seek to the AV statistics provider. If the player is buffering at that moment, it
 * also reports buffering again for the seek target. The current state comes from a
 * StateTransitionEvent consumer registered next to the seek consumer, which is the instance
 * itself.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.fsm.State
import uk.co.quarator.smpan.playercontroller.fsm.states.StateBuffering
import uk.co.quarator.smpan.playercontroller.fsm.StateTransitionEvent
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.stats.StatisticsSender

@SMPKeep
class TrackScrub(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus)
    : EventBus.Consumer<SeekEvent> {

    private var toPosition: MediaPosition? = null
    /**
     * Null until the first state transition, and in that case a seek tracks only the scrub.
     */
    private var currentState: State? = null

    private val stateTransitionEventConsumer: EventBus.Consumer<StateTransitionEvent>

    init {
        eventBus.register(SeekEvent::class.java, this)
        stateTransitionEventConsumer = EventBus.Consumer<StateTransitionEvent>({
            this.currentState = it.state
        })
        eventBus.register(StateTransitionEvent::class.java, stateTransitionEventConsumer)
    }

    /**
     * Both the SeekEvent consumer and the state transition consumer are removed.
     */
    fun unregister(eventBus: EventBus) {
        eventBus.unregister(SeekEvent::class.java, this)
        eventBus.unregister(StateTransitionEvent::class.java, stateTransitionEventConsumer)
    }

    override fun invoke(event: SeekEvent) {
        // Stored before the helper runs, because the helper reads toPosition to build the
        // progress.
        toPosition = event.toTime
        avStatisticsProvider.trackScrub(
            event.fromTime,
            event.toTime,
            StatisticsSender.CUSTOM_PARAMS
        )
        trackCurrentStateAgainAfterSeek()
    }

    private fun trackCurrentStateAgainAfterSeek() {
        val mediaProgress: MediaProgress? = currentState?.let { mediaProgressFor(it, toPosition) }
        // Only buffering is reported again; in any other state the computed progress is discarded.
        if (currentState is StateBuffering) {
            mediaProgress?.let { avStatisticsProvider.trackBuffering(it) }
        }
    }
}

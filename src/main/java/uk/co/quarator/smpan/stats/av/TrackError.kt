/*
 * Reports each player error to the AV statistics provider together with the last media progress
 * seen. Progress is kept by a separate consumer registered alongside the error consumer, which is
 * the instance itself. If an error comes before any progress event, MediaProgress.zero() is
 * reported.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

@SMPKeep
class TrackError(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<StateError> {

    private var mediaProgress = MediaProgress.zero()

    /**
     * Kept in a field so that unregister can pass the same instance that was registered.
     */
    private val consumer: EventBus.Consumer<MediaProgressEvent>

    init {
        eventBus.register(StateError::class.java, this)

        consumer = EventBus.Consumer<MediaProgressEvent>({
            mediaProgress = it.mediaProgress
        })

        eventBus.register(MediaProgressEvent::class.java, consumer)
    }

    /**
     * Both the StateError consumer and the progress consumer are removed.
     */
    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StateError::class.java, this)
        eventBus.unregister(MediaProgressEvent::class.java, consumer)
    }

    override fun invoke(stateError: StateError) {
        // The error's contents are not used; only the stored progress is sent.
        avStatisticsProvider.trackError(mediaProgress)
    }
}

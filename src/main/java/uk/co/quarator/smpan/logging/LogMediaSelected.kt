package uk.co.quarator.smpan.logging

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent

/** Logs the connection the media selector gave for each play request. */
class LogMediaSelected(logger: Logger, eventBus: EventBus) {
    private val consumer = EventBus.Consumer<MediaResolvedEvent> { event ->
        logger.debug(SuccessfulMediaSelectorMessage(event.activeConnection))
    }

    init {
        eventBus.register(MediaResolvedEvent::class.java, consumer)
    }
}

package uk.co.quarator.authtoolkit

/**
 * Holds the app's event consumer; while none is set the toolkit sends no statistics.
 */
class EventConsumerProvider {
    @Volatile
    var eventConsumer: EventConsumer? = null
}

/*
 * Writes analytics events to the log through Timber under one fixed tag instead of sending them
 * anywhere. Events pass through track only after setEnabled(true) has been called. track picks a
 * log line for each event subtype, and the two log helpers format that line.
 */
package uk.co.quarator.analytics.logger

import timber.log.Timber
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService

/**
 * Tracking service that only logs events through Timber.
 */
class LoggerTrackingService: TrackingService {

    companion object {
        private const val TAG = "LoggerTrackingService"
    }

    /**
     * Starts false, so every event passed to track is dropped until setEnabled(true) is called.
     */
    private var enabled: Boolean = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun track(event: Event) {
        if (enabled) {
            // Action and Content events log one line per payload, so an event with three payloads
            // gives three lines and one with no payloads gives none.
            when (event) {
                is Event.Action -> {
                    event.payloads.forEach {
                        logPayload("user-action", it.params)
                    }
                }
                is Event.Content -> {
                    event.payloads.forEach {
                        logPayload("content-page-view", it.params)
                    }
                }
                is Event.Navigate -> {
                    // Navigation logs under the event's own name, with its type as the only map
                    // entry.
                    logPayload(event.name, hashMapOf("navigated-to" to event.type))
                }
                is Event.UserBagEvent -> {
                    logUserBagEvent(event.actionType, event.actionName, event.labels)
                }
            }
        }
    }

    fun logUserBagEvent(eventType: String, eventName: String, labels: String) {
        // Every bag event shares the fixed name user-bag-event, with the action type and name in
        // brackets before the labels; type add and name bag give [add:bag].
        Timber.tag(TAG).i("Name: %s Payload: [%s:%s] %s", "user-bag-event", eventType, eventName, labels.toString())
    }

    fun logPayload(eventType: String, labels: Map<String, String>) {
        Timber.tag(TAG).i("Name: %s Payload: %s", eventType, labels.toString())
    }
}

/*
 * Tracks one visible element's progress toward serve, view and repeated dwell events, measured
 * from the time it appeared. A caller marks the appearance with setAppeared, asks
 * millisUntilNextEvent how long to wait, and then calls send. send works out which events are due,
 * records them and passes each to the callback together with whether anything more can still fire.
 * Serve and view fire at most once each, dwell fires up to the configured count, and serve-only
 * items emit only serve.
 */
package uk.co.quarator.viewability.core.internal

import kotlin.math.max
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.Event

internal class ViewabilityItem(
    private var config: Config,
    private val timestampProvider: TimestampProvider,
    onEvent: (Event, Boolean) -> Unit
) {

    companion object {
        private val NO_OP_CALLBACK: (Event, Boolean) -> Unit = { _, _ -> }
    }

    private var callback: (Event, Boolean) -> Unit = onEvent

    /**
     * Holds the events already emitted; canServe and canView check it so that each of those fires
     * only once.
     */
    private val sentEvents = mutableListOf<Event>()
    private var appearedTimestamp: Long? = null
    private var dwellCount = 0
    /**
     * Stays null until the first dwell, so the first dwell is timed from the appearance.
     */
    private var lastDwellTimestamp: Long? = null
    private var serveOnly = false

    private fun canServe(): Boolean =
        sentEvents.none { it is Event.Serve } && config.serveEnabled

    private fun canView(): Boolean =
        sentEvents.none { it is Event.View } && config.viewEnabled

    private fun canDwell(): Boolean =
        dwellCount < config.dwellCount && config.dwellEnabled

    fun setAppeared(serveOnly: Boolean) {
        this.serveOnly = serveOnly
        this.appearedTimestamp = timestampProvider.getTimestampMillis()
    }

    fun lastEvent(): Event? = sentEvents.lastOrNull()

    /**
     * Becomes true once every kind has been sent or disabled; a disabled kind counts as done.
     */
    fun isCompleted(): Boolean = !(canServe() || canView() || canDwell())

    fun isServeOnly() = serveOnly

    /**
     * The dwell count advances here, before send records the event. Example: the item appeared at
     * 1000 with a dwellInterval of 1s; a call at 2000 yields a Dwell with 1s, and the next dwell
     * is due at 3000 with 2s.
     */
    private fun pendingEvents(): List<Event> {
        val now = timestampProvider.getTimestampMillis()
        val elapsed = elapsedMillis(now)
        return buildList {
            if (canServe() && elapsed >= config.serveInterval.inWholeMilliseconds) {
                add(Event.Serve(config.serveThreshold, config.serveInterval))
            }
            if (canView() && elapsed >= config.viewInterval.inWholeMilliseconds && !serveOnly) {
                add(Event.View(config.visibilityThreshold, config.viewInterval))
            }
            if (canDwell() && now >= (lastEventTime() + config.dwellInterval.inWholeMilliseconds) && !serveOnly) {
                lastDwellTimestamp = now
                dwellCount++
                add(Event.Dwell(config.visibilityThreshold, config.dwellInterval * dwellCount))
            }
        }
    }

    private fun lastEventTime(): Long {
        return if (lastDwellTimestamp != null) {
            max(lastDwellTimestamp ?: 0L, appearedTimestamp ?: 0L)
        } else {
            appearedTimestamp ?: 0L
        }
    }

    fun send() {
        pendingEvents().forEach { event ->
            sentEvents.add(event)
            // The flag is read after the event is added, so it is already true on the final event.
            callback.invoke(event, isCompleted())
        }

    }

    fun clearCallback() {
        this.callback = NO_OP_CALLBACK
    }

    private fun elapsedMillis(timestampNow: Long): Long {
        appearedTimestamp?.let { appeared ->
            return timestampNow - appeared
        } ?: return 0L
    }

    /**
     * Returns null before the item has appeared or once it is complete. Otherwise it returns the
     * wait for the first pending kind in serve, view, dwell order, which is negative when that
     * event is already due.
     */
    fun millisUntilNextEvent(): Long? {
        val timestampNow = timestampProvider.getTimestampMillis()
        val appeared = appearedTimestamp ?: return null

        if (isCompleted()) return null

        return when {
            canServe() ->
                appeared + config.serveInterval.inWholeMilliseconds - timestampNow
            canView() && !serveOnly ->
                appeared + config.viewInterval.inWholeMilliseconds - timestampNow
            canDwell() && !serveOnly ->
                lastEventTime() + config.dwellInterval.inWholeMilliseconds - timestampNow
            else -> null
        }
    }

    /**
     * Restarts the serve and view waits from now, and also the dwell wait if a dwell has already
     * fired; completed items are left unchanged.
     */
    fun updateTimestamps() {
        if (!isCompleted()) {
            val now = timestampProvider.getTimestampMillis()

            appearedTimestamp = now
            if (config.dwellEnabled && lastDwellTimestamp != null) lastDwellTimestamp = now
        }
    }

    fun setCallback(onEvent: (Event, Boolean) -> Unit) {
        callback = onEvent
    }
}

/*
 * A single shared buffer of the latest bridge events, reached through getInstance. Adding and
 * reading are synchronized on that one instance.
 */
package uk.co.quarator.nswapps.webview.bridge.debug

import uk.co.quarator.nswapps.webview.bridge.BridgeEvent

/**
 * In debug apps, keeps the latest bridge events (at most MAX_EVENTS) for inspection.
 */
class DebugBridgeCapture private constructor() {

    data class CapturedEvent(val direction: BridgeDirection, val event: BridgeEvent, val jsonParams: String)

    private val capturedEvents = ArrayDeque<CapturedEvent>()

    val events: List<CapturedEvent>
        /**
         * Each read returns a copy, so later adds do not change a list that has already been
         * handed out.
         */
        @Synchronized get() = capturedEvents.toList()

    @Synchronized
    fun addDebugEvent(direction: BridgeDirection, event: BridgeEvent, jsonParams: String) {
        /**
         * Once the buffer is full, the oldest event is dropped first, so after the 101st add it
         * holds events 2 to 101.
         */
        if (capturedEvents.size == MAX_EVENTS) capturedEvents.removeFirst()
        capturedEvents.addLast(CapturedEvent(direction, event, jsonParams))
    }

    companion object {
        private const val MAX_EVENTS = 100
        private val instance = DebugBridgeCapture()

        @JvmStatic
        fun getInstance() = instance
    }
}

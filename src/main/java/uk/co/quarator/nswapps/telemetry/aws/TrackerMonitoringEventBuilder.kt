/*
 * Builds a WebFallback monitoring event from a string-keyed tracker payload when the tracker type
 * equals the telemetry constant. Any other type yields null. The fallback reason and unsupported
 * block list are read from optional payload keys, either of which may be null.
 */
package uk.co.quarator.nswapps.telemetry.aws

import java.net.URL

import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent

object TrackerMonitoringEventBuilder {

    const val TRACKER_TYPE_TELEMETRY = "pg_telemetry"

    fun buildEvent(trackerType: String,
                   requestUrl: URL,
                   trackerPayload: Map<String, String>,
                   monitoringContext: MonitoringContext): MonitoringEvent? {
        // The comparison is exact and case-sensitive.
        if (trackerType == TRACKER_TYPE_TELEMETRY) {
            return MonitoringEvent.WebFallback(
                    requestUrl = requestUrl,
                    fallbackReason = getFallbackReason(trackerPayload),
                    unsupportedBlocks = parseUnsupportedBlocks(trackerPayload),
                    appContext = monitoringContext)
        }

        return null
    }

    private fun getFallbackReason(trackerPayload: Map<String, String>) = trackerPayload["fallback_reason"]

    private fun parseUnsupportedBlocks(trackerPayload: Map<String, String>): List<String>? {
        // A missing key gives null; "a, b" becomes ["a", "b"]; an empty value becomes a list with
        // one empty string.
        return trackerPayload["unsupported_blocks"]?.split(",")?.map { it.trim() }
    }
}

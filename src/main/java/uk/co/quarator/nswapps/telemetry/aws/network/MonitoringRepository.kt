package uk.co.quarator.nswapps.telemetry.aws.network

import java.net.URL
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent

/**
 * Sends a monitoring event to the telemetry endpoint at telemetryApiUrl.
 */
interface MonitoringRepository {
    suspend fun sendEvent(monitoringEvent: MonitoringEvent, telemetryApiUrl: URL)
}

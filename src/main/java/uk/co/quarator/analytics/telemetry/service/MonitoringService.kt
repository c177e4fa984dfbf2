/*
 * Declares the suspend operations that callers use to report failures as telemetry. Each specific
 * failure report takes a MonitoringContext, while sendMonitoringEvent accepts an event that has
 * already been built.
 */
package uk.co.quarator.analytics.telemetry.service

import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent

interface MonitoringService {
    /**
     * coreException is nullable, so a failure can be reported without an underlying throwable.
     */
    suspend fun reportNetworkFetchFailure(
        coreException: Throwable?,
        url: String,
        eventContext: MonitoringContext,
        httpMethod: HttpMethod,
    )

    suspend fun reportNetworkFetchFailureByCode(
        errorCode: Int,
        url: String,
        context: MonitoringContext,
        httpMethod: HttpMethod,
    )

    /**
     * url and webViewVersion may be null when they are unknown.
     */
    suspend fun reportWebRendererFailure(
        url: String?,
        isCrash: Boolean,
        webViewVersion: String?,
        context: MonitoringContext,
    )
    suspend fun reportInvalidPidError(vpid: String, requestUrl: String?, context: MonitoringContext)
    suspend fun sendMonitoringEvent(monitoringEvent: MonitoringEvent)
}

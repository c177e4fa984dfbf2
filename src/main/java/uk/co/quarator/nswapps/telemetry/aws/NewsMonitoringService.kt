/*
 * Turns app failure reports into monitoring events and forwards them to a repository at a
 * configured telemetry URL. Each report method parses its request URL first and silently drops the
 * report when parsing yields null. Events that get through go to sendMonitoringEvent, which checks
 * user analytics consent, then a sampling decision made once at construction, before sending.
 */
package uk.co.quarator.nswapps.telemetry.aws

import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL

import timber.log.Timber

import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService

class NewsMonitoringService(
        private val repository: MonitoringRepository,
        private val telemetryURL: String,
        samplingProbability: Double,
        randomNumberService: MonitoringSamplingRandomNumberService,
        private val hasUserEnabledAnalytics: () -> Boolean): MonitoringService {

    companion object {
        val monitoringEventTimeoutSeconds: Long = 10
    }

    /**
     * Evaluated once per instance, so every event from this instance is either sampled in or
     * dropped together.
     */
    private val samplingPassed = randomNumberService.passesRandomCheck(samplingProbability)

    /**
     * Null input returns null without logging; a malformed string logs the exception and also
     * returns null, which callers treat as "do not report".
     */
    private fun parseUrl(url: String?): URL? {
        var requestUrl: URL? = null
        try {
            url?.run {
                requestUrl = URL(url)
            }
        } catch (e: MalformedURLException) {
            Timber.e(e, "Could not convert to URL. Check format of url: $url")
        }
        return requestUrl
    }

    override suspend fun reportInvalidPidError(vpid: String, requestUrl: String?, context: MonitoringContext) {
        parseUrl(requestUrl)?.run {
            sendMonitoringEvent(MonitoringEvent.InvalidVPID(vpid = vpid, appContext = context, requestUrl = this))
        }
    }

    override suspend fun reportNetworkFetchFailure(coreException: Throwable?, url: String, eventContext: MonitoringContext, httpMethod: HttpMethod) {
        // Only socket timeouts produce an event; any other exception, including null, is ignored
        // here.
        if (coreException is SocketTimeoutException) {
            parseUrl(url)?.run {
                sendMonitoringEvent(MonitoringEvent.HttpError.TimeOut(requestUrl = this, appContext = eventContext, requestMethod = httpMethod))
            }
        }
    }

    override suspend fun reportNetworkFetchFailureByCode(errorCode: Int,
                                                         url: String,
                                                         context: MonitoringContext,
                                                         httpMethod: HttpMethod) {
        // The status code is passed through unchanged; no range check is made before building the
        // event.
        parseUrl(url)?.run {
            sendMonitoringEvent(MonitoringEvent.HttpError.InvalidStatusCode(requestUrl = this,
                    httpErrorCode = errorCode,
                    appContext = context,
                    requestMethod = httpMethod))
        }
    }

    override suspend fun reportWebRendererFailure(url: String?, isCrash: Boolean, webViewVersion: String?, context: MonitoringContext) {
        parseUrl(url = url)?.run {
            // isCrash chooses between the crash and terminated event types; both carry the same
            // URL, version and context.
            val monitoringEvent = if(isCrash) {
                MonitoringEvent.WebViewRenderingCrash(requestUrl = this, webViewVersion = webViewVersion, appContext = context)
            } else {
                MonitoringEvent.WebViewRenderingTerminated(requestUrl = this, webViewVersion = webViewVersion, appContext = context)
            }
            sendMonitoringEvent(monitoringEvent = monitoringEvent)
        }
    }

    /**
     * Consent is checked before sampling, and both before the telemetry URL is parsed, so an
     * opted-out user never triggers parsing or network work.
     */
    override suspend fun sendMonitoringEvent(monitoringEvent: MonitoringEvent) {
        if (!hasUserEnabledAnalytics()) {
            Timber.i("Telemetry Event: {$monitoringEvent} NOT sent. User analytics disabled.")
            return
        }

        if (!samplingPassed) {
            Timber.i("Telemetry Event: {$monitoringEvent} NOT sent. Outside of sampling.")
            return
        }

        // The telemetry URL is re-parsed on every send rather than cached, so a malformed value is
        // logged on each event.
        val telemetryUrl = parseUrl(telemetryURL)

        // A null URL skips the repository and only logs that the event was not sent.
        telemetryUrl?.let {
            Timber.i("Telemetry Event: {$monitoringEvent} sending.")
            repository.sendEvent(monitoringEvent, it)
        } ?: Timber.i("Telemetry Event: {$monitoringEvent} NOT sent. URL ${telemetryURL} not converted.")
    }

}

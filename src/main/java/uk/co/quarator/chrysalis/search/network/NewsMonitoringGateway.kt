/*
 * Translates search-module monitoring events into telemetry events and hands them to
 * MonitoringService in the background. Only invalid-status-code HTTP errors and JSON parsing
 * errors are translated. Both translations depend on parseUrl turning the event's url string into
 * a URL. When that string is null or malformed, the event is silently dropped. Sending happens in
 * a fresh IO coroutine, so callers never wait for delivery.
 */
package uk.co.quarator.chrysalis.search.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.search.monitoring.MonitoringGateway

class NewsMonitoringGateway(
    val monitoringService: MonitoringService,
) : MonitoringGateway {

    override fun onMonitoringEvent(monitoringEvent: uk.co.quarator.search.monitoring.MonitoringEvent) {
        // Any other event kind maps to null, so it is never sent.
        val convertedEvent: MonitoringEvent? = when (monitoringEvent) {
            is uk.co.quarator.search.monitoring.MonitoringEvent.NetworkErrorHttp.InvalidStatusCode -> toHttpErrorEvent(monitoringEvent)
            is uk.co.quarator.search.monitoring.MonitoringEvent.JsonParsingError -> toJsonErrorEvent(monitoringEvent)
            else -> {
                null
            }
        }
        // Null here covers both unsupported event kinds and events whose URL could not be parsed.
        convertedEvent?.let { event ->
            launchSend(event)
        }
    }

    fun toHttpErrorEvent(event: uk.co.quarator.search.monitoring.MonitoringEvent.NetworkErrorHttp.InvalidStatusCode): uk.co.quarator.nswapps.telemetry.model.MonitoringEvent? {
        // A null or malformed URL makes the whole result null rather than producing an event
        // without a URL.
        return parseUrl(event.url)?.let {
            MonitoringEvent.HttpError.InvalidStatusCode(
                requestUrl = it,
                requestMethod = toHttpMethod(event.httpMethod),
                httpErrorCode = event.networkErrorCode,
                appContext = MonitoringContext.SEARCH,
            )
        }
    }

    /**
     * Any input value other than GET, POST and DELETE becomes UNKNOWN.
     */
    fun toHttpMethod(inputMethod: uk.co.quarator.search.monitoring.HttpMethod): HttpMethod {
        return when (inputMethod) {
            uk.co.quarator.search.monitoring.HttpMethod.GET -> HttpMethod.GET
            uk.co.quarator.search.monitoring.HttpMethod.POST -> HttpMethod.POST
            uk.co.quarator.search.monitoring.HttpMethod.DELETE -> HttpMethod.DELETE
            else -> HttpMethod.UNKNOWN
        }
    }

    fun toJsonErrorEvent(event: uk.co.quarator.search.monitoring.MonitoringEvent.JsonParsingError): uk.co.quarator.nswapps.telemetry.model.MonitoringEvent? {
        return parseUrl(event.url)?.let {
            MonitoringEvent.JsonError(
                requestUrl = it,
                appContext = MonitoringContext.SEARCH,
                errorReason = event.errorReason,
            )
        }
    }

    fun launchSend(event: uk.co.quarator.nswapps.telemetry.model.MonitoringEvent) {
        // Each call creates its own scope on the IO dispatcher, so the send runs off the calling
        // thread and nothing holds on to the job.
        CoroutineScope(Dispatchers.IO).launch {
            monitoringService.sendMonitoringEvent(event)
        }
    }

    /**
     * Takes a String, tries to parse it as a URL, if we do not match an exception, will return @param urlString as a URL.
     * We then log the error to Timber
     * @return Url if we do not hit an exception
     */
    fun parseUrl(urlString: String?): URL? {
        // Stays null when urlString is null or when the constructor throws.
        var url: URL? = null
        try {
            urlString?.let {
                url = URL(urlString)
            }
        } catch (exception: MalformedURLException) {
            // Only MalformedURLException is caught; it is logged and null is returned.
            Timber.e(exception, "Could not convert to URL. Check format of url: $urlString")
        }
        return url
    }
}

/*
 * Reports failed HTTP exchanges from an OkHttp chain to a monitoring service and passes each
 * response through unchanged. After the request proceeds, a status outside 0..299 produces an
 * InvalidStatusCode event. If the body is also null, an EmptyResponse event follows. Each event is
 * sent from its own coroutine on the IO dispatcher under a time limit, so intercept never waits
 * for delivery.
 */
package uk.co.quarator.chrysalis.core.network

import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService

class AWSTelemetryInterceptor(
    private val monitoringService: MonitoringService,
    private val dispatcher: DispatcherProvider = DispatcherProvider(),
) : Interceptor {

    /**
     * Sent as previousUrl in both event types.
     */
    private var fallbackUrl: URL? = null
    private val timeoutSeconds: Long = 10

    /**
     * Exceptions thrown by proceed reach the caller and produce no event.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Any code outside 0..299 is reported, so 404 counts, while 200 and 204 send nothing.
        if (response.code !in 0..299) {
            // If the URL cannot be converted, neither event is sent for this response.
            request.url.toUrlOrNull()?.let { url ->
                sendInvalidStatusCodeEvent(
                    requestUrl = url,
                    request = request,
                    responseCode = response.code,
                    monitoringContext = MonitoringContext.ALL_NEWS,
                )
                // The elvis branch runs only when the body is null, and only after the status
                // event has been queued.
                response.body ?: sendEmptyResponseEvent(
                    requestUrl = url,
                    requestMethod = parseHttpMethod(request.method),
                    monitoringContext = MonitoringContext.ALL_NEWS,
                )
            }
        }

        return response
    }

    /**
     * Any conversion failure is logged and becomes null instead of being thrown.
     */
    private fun HttpUrl.toUrlOrNull(): URL? {
        return try {
            this.toUrl()
        } catch (e: Exception) {
            Timber.e(e, "Could not convert HttpUrl to Url. Malformed URL: $this")
            null
        }
    }

    private fun sendInvalidStatusCodeEvent(
        requestUrl: URL,
        request: Request,
        responseCode: Int,
        monitoringContext: MonitoringContext,
    ) {
        val invalidStatus = MonitoringEvent.HttpError.InvalidStatusCode(
            requestUrl = requestUrl,
            requestMethod = parseHttpMethod(request.method),
            httpErrorCode = responseCode,
            previousUrl = fallbackUrl,
            appContext = monitoringContext,
        )

        // Each event gets a fresh scope, so cancelling the request does not cancel the send. A
        // timeout's TimeoutCancellationException ends only this coroutine.
        CoroutineScope(dispatcher.io()).launch {
            // 10 seconds converts to 10000 milliseconds.
            withTimeout(TimeUnit.SECONDS.toMillis(timeoutSeconds)) {
                monitoringService.sendMonitoringEvent(invalidStatus)
            }
        }
    }

    private fun sendEmptyResponseEvent(
        requestUrl: URL,
        requestMethod: uk.co.quarator.nswapps.telemetry.model.HttpMethod,
        monitoringContext: MonitoringContext,
    ) {
        val emptyResponse = MonitoringEvent.HttpError.EmptyResponse(
            requestUrl = requestUrl,
            requestMethod = requestMethod,
            previousUrl = fallbackUrl,
            appContext = monitoringContext,
        )

        CoroutineScope(dispatcher.io()).launch {
            withTimeout(TimeUnit.SECONDS.toMillis(timeoutSeconds)) {
                monitoringService.sendMonitoringEvent(emptyResponse)
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so PUT, PATCH or a lowercase get all map to UNKNOWN.
     */
    private fun parseHttpMethod(method: String) = when (method) {
        "GET" -> HttpMethod.GET
        "POST" -> HttpMethod.POST
        "DELETE" -> HttpMethod.DELETE
        else -> HttpMethod.UNKNOWN
    }
}

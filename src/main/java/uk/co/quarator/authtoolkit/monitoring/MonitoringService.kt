/*
 * Reports an error by having the request factory build a monitoring request and handing it to the
 * HTTP client, with success and failure callbacks routed to private handlers.
 */
package uk.co.quarator.authtoolkit.monitoring

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse

class MonitoringService(
    private val httpClient: BBCHttpClient,
    private val requestFactory: MonitoringRequestFactory
) : Reporter {
    private fun handleResponse(response: BBCHttpResponse<*>) {}

    private fun handleError(e: BBCHttpClientError) {}

    override fun reportError(errorCode: ErrorCode, errorEvent: String?) {
        // A new request is built for every report, so repeated reports of one code each send their
        // own request.
        val request = requestFactory.createRequest(errorCode, errorEvent)

        httpClient.sendRequest(
            request,
            { response -> handleResponse(response) },
            { error -> handleError(error) }
        )
    }
}

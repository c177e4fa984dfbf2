/*
 * Turns an error code and optional event text into a JSON payload and wraps it in a POST request
 * to the configured monitoring endpoint, with the provider's user agent.
 */
package uk.co.quarator.authtoolkit.monitoring

import org.json.JSONObject
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class DefaultMonitoringRequestFactory(
    private val monitoringEndpoint: String,
    private val userAgentProvider: MonitoringUserAgentProvider
) : MonitoringRequestFactory {

    /**
     * Example: a code with raw 42 and metric m and a null event gives metric m and properties
     * error_id "42" (a string, not a number) and error_description "unknown error".
     */
    fun buildErrorPayload(errorCode: ErrorCode, errorEvent: String?): String {
        val properties = JSONObject()
        properties.put("error_id", errorCode.raw.toString())
        properties.put("error_description", errorEvent ?: "unknown error")

        val payload = JSONObject()
        payload.put("metric", errorCode.metric)
        payload.put("properties", properties)

        return payload.toString()
    }

    override fun createRequest(
        errorCode: ErrorCode,
        errorEvent: String?
    ): BBCHttpRequest<ByteArray> {
        val payload = buildErrorPayload(errorCode, errorEvent)

        return BBCHttpRequestBuilder
            .to(monitoringEndpoint)
            .withMethod("POST")
            .withUserAgent(userAgentProvider.get())
            .withPostBody(payload)
            .build()
    }
}

/*
 * Builds the HTTP request, with a byte-array body, for one ErrorCode and its optional event text.
 */
package uk.co.quarator.authtoolkit.monitoring

import uk.co.quarator.httpclient.request.BBCHttpRequest

interface MonitoringRequestFactory {
    fun createRequest(errorCode: ErrorCode, errorEvent: String?): BBCHttpRequest<ByteArray>
}

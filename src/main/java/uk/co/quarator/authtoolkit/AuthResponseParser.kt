/*
 * Decides whether a failed request is retried. A 401 triggers a token refresh and one retry; any
 * other response, or a second 401 for the same request, is not retried. lastRequest remembers the
 * request being retried, and it is cleared on giving up, on refresh failure, or on that request's
 * success.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.TokenRefresher

class AuthResponseParser (private val tokenRefresher: TokenRefresher): ResponseParser {

    override fun parseErrorResponse(
        httpRequest: BBCHttpRequest<*>,
        httpResponse: BBCHttpResponse<*>?,
        callback: ResponseParser.ShouldRetryCallback
    ) {
        // A missing response also lands here, since null is not 401.
        if (httpResponse?.responseCode != 401 || httpRequest == lastRequest) {
            lastRequest = null
            callback.shouldNotRetryRequest(ResponseParserError.unhandledRemoteError)
            return
        }

        lastRequest = httpRequest
        tokenRefresher.refreshTokens({ callback.shouldRetryRequest() }) { _, _ ->
            lastRequest = null
            callback.shouldNotRetryRequest(ResponseParserError.refreshFailed)
        }
    }

    override fun parseSuccessResponse(
        httpRequest: BBCHttpRequest<*>,
        httpResponse: BBCHttpResponse<*>,
        callback: ResponseParser.SuccessParserCallback
    ) {
        if (httpRequest == lastRequest) { lastRequest = null }
        callback.success(httpResponse)
    }

    private var lastRequest: BBCHttpRequest<*>? = null

}

package uk.co.quarator.authtoolkit

import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest

/**
 * Looks at an authenticated request's answer and says whether to retry it (e.g. after refreshing
 * the tokens) or hand it to the caller.
 */
interface ResponseParser {
    fun parseErrorResponse(httpRequest: BBCHttpRequest<*>, httpResponse: BBCHttpResponse<*>?, callback: ShouldRetryCallback)

    fun parseSuccessResponse(httpRequest: BBCHttpRequest<*>, httpResponse: BBCHttpResponse<*>, callback: SuccessParserCallback)

    interface ShouldRetryCallback {
        fun shouldRetryRequest()

        fun shouldNotRetryRequest(responseParserError: ResponseParserError)
    }

    interface SuccessParserCallback {
        fun success(response: BBCHttpResponse<*>)
    }
}

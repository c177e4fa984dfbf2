/*
 * Wraps either a raw byte response or a client error, letting callers branch exhaustively with
 * when.
 */
package uk.co.quarator.httpclient.kotlin

import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse

sealed interface HttpResult {
    data class Success(val response: BBCHttpResponse<ByteArray>) : HttpResult
    data class Failure(val error: BBCHttpClientError) : HttpResult
}

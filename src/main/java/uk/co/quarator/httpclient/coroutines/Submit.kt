/*
 * Turns the callback-based sendRequest into a suspending call that resumes with whichever result
 * callback fires, and cancels the sent task if the coroutine is cancelled.
 */
package uk.co.quarator.httpclient.coroutines

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.kotlin.HttpRequest
import uk.co.quarator.httpclient.kotlin.HttpResult
import uk.co.quarator.httpclient.kotlin.asBBCHttpRequest

suspend fun BBCHttpClient.submit(httpRequest: HttpRequest): HttpResult = suspendCancellableCoroutine { continuation ->
    val task = sendRequest(
        httpRequest.asBBCHttpRequest(),
        object : BBCHttpClient.SuccessCallback<ByteArray> {
            override fun success(response: BBCHttpResponse<ByteArray>) {
                continuation.resume(HttpResult.Success(response))
            }
        },
        object : BBCHttpClient.ErrorCallback {
            override fun error(error: BBCHttpClientError) {
                // Errors resume as a Failure value instead of an exception, so callers must check
                // the result type.
                continuation.resume(HttpResult.Failure(error))
            }
        }
    )

    continuation.invokeOnCancellation {
        // With no task returned, nothing is cancelled.
        task?.cancel()
    }
}

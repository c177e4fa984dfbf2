/*
 * Turns a fetch through the callback-based HTTP client into a suspending call that returns
 * Result<String>. getNetworkResponse builds a request and suspends until a callback resumes it:
 * ResponseCallback on the success path, or an error callback whose error goes through
 * mapErrorType. Both paths produce a Result, so failures reach callers as values rather than
 * thrown exceptions.
 */
package uk.co.quarator.android.editmytopics.network

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.android.dataprovider.FailedAuthTokenException
import uk.co.quarator.android.dataprovider.FailedNetworkConnectionException
import uk.co.quarator.android.dataprovider.FailedNetworkResponseException
import uk.co.quarator.android.dataprovider.UnknownNetworkException
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import kotlin.coroutines.resume

/**
 * Network service that uses BBC's HttpClient for authenticated requests to fetch a networked response
 */
class AuthNetworkServiceImpl(
    private val httpClient: BBCHttpClient
) : NetworkService {
    companion object {
        /**
         * This is the response code that is returned from the httpClient when the user has disabled personalisation
         */
        const val PERSONALISATION_DIAL_OFF_ERROR_CODE = 204
        const val ERROR_MESSAGE_204 = "Personalisation dial is off"
        const val AUTH_ERROR_CODE = 2002
    }

    /**
     * This will handle any error codes returned from the httpClient and map them to a specific failure that can be handled appropriately
     */
    private fun mapErrorType(error: BBCHttpClientError): Result<String> =
        when (error.code) {
            // Code 2002 becomes an auth-token failure, so callers can tell it apart from general
            // network errors.
            AUTH_ERROR_CODE -> Result.failure(
                FailedAuthTokenException(error.message)
            )
            // These codes give the same UnknownNetworkException as the else branch. Only 2002,
            // 1070 and 1010 map to their own exception types.
            1000,
            1051,
            1060,
            1080,
            1012,
            1013 -> Result.failure(
                UnknownNetworkException(error.message)
            )
            1070 -> Result.failure(
                FailedNetworkResponseException(error.message)
            )
            1010 -> Result.failure(
                FailedNetworkConnectionException(error.message)
            )
            else -> Result.failure(
                UnknownNetworkException(error.message)
            )
        }

    override suspend fun getNetworkResponse(url: String): Result<String> {
        val request = BBCHttpRequestBuilder.to(url).build()
        return suspendCancellableCoroutine { continuation ->
            val errorCallback = BBCHttpClient.ErrorCallback { error ->
                continuation.resume(mapErrorType(error))
            }
            // Each callback resumes the suspended coroutine with a Result. The caller receives
            // whichever Result the callback supplies.
            httpClient.sendRequest(request, ResponseCallback(continuation), errorCallback)
        }
    }

    /**
     * Holds the continuation so that the success path can resume the suspended getNetworkResponse
     * call.
     */
    private class ResponseCallback(
        private val continuation: CancellableContinuation<Result<String>>
    ) : BBCHttpClient.SuccessCallback<ByteArray> {
        override fun success(response: BBCHttpResponse<ByteArray>) {
            // A 204 arrives through the success callback, so it is checked here and reported as a
            // FailedNetworkResponseException carrying ERROR_MESSAGE_204.
            val result = if (response.responseCode == PERSONALISATION_DIAL_OFF_ERROR_CODE) {
                Result.failure(
                    FailedNetworkResponseException(
                        ERROR_MESSAGE_204
                    )
                )
            } else {
                // Kotlin's String(ByteArray) decodes the body bytes as UTF-8.
                Result.success(String(response.responseData))
            }
            continuation.resume(result)
        }
    }
}

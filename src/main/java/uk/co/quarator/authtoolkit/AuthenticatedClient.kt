package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreakerStatus
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest

/**
 * An HTTP client whose requests are made as the signed-in user. The forms with
 * requestWhenFlagpoleRed send that request instead when tokens cannot be refreshed.
 */
interface AuthenticatedClient : BBCHttpClient {
    val circuitBreakerStatus: CircuitBreakerStatus

    fun <RESPONSE_TYPE> makeRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>
    ): BBCHttpClientResult<RESPONSE_TYPE>

    fun <RESPONSE_TYPE> sendRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
        success: BBCHttpClient.SuccessCallback<RESPONSE_TYPE>,
        error: BBCHttpClient.ErrorCallback
    ): BBCHttpTask?
}

/*
 * Sends HTTP requests through the wrapped client with authentication metadata added, in a blocking
 * form (makeRequest) and a callback form (sendRequest). Both forms check the allowlist and sign-in
 * state first. If the token validates, the request is sent directly. If the tokenRefresh flagpole
 * is GREEN, tokens are refreshed on backgroundExecutor before sending. Otherwise fresh flagpoles
 * are requested and the caller's undecorated fallback request is used if one was given. On the
 * callback path, errors pass through an AuthResponseParser that can refresh and resend once, and a
 * retryable refresh failure enables the circuit breaker, which keeps later sendRequest calls off
 * the refresh path.
 */
package uk.co.quarator.authtoolkit

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import authsupport.AuthRequestDecorator
import authsupport.DeferredHttpTask
import authsupport.RequestAllowlist

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreaker
import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreakerStatus
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClient.ErrorCallback
import uk.co.quarator.httpclient.BBCHttpClient.SuccessCallback
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.TokenRefresher
import uk.co.quarator.iDAuth.NotAuthorizedException

/**
 * backgroundExecutor runs token refreshes, currentThreadWorker re-posts error handling, and
 * flagpoles together with circuitBreaker choose between the refresh path and the fallback path.
 */
class AuthHTTPClient(
    private val httpClient: BBCHttpClient,
    private val authManager: AuthManager,
    private val requestAllowlist: RequestAllowlist,
    private val currentThreadWorker: CurrentThreadWorker,
    private val tokenRefresher: TokenRefresher,
    private val tokenValidator: TokenValidator,
    private val mainThreadHandler: MainThreadHandler,
    private val backgroundExecutor: Executor,
    private val flagpoles: Flagpoles,
    private val circuitBreaker: CircuitBreaker
) : AuthenticatedClient {
    override val circuitBreakerStatus: CircuitBreakerStatus
        get() = circuitBreaker.status()

    /**
     * Sends the fallback exactly as supplied, without authentication decoration, and attaches the
     * resulting network task to the deferred handle that the caller holds.
     */
    private fun <RESPONSE_TYPE> sendFallbackRequest(task: DeferredHttpTask, requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>, callback: SuccessCallback<RESPONSE_TYPE>, errorCallback: ErrorCallback) {
        task.attach(httpClient.sendRequest(requestWhenFlagpoleRed(), callback, errorCallback))
    }

    private fun <RESPONSE_TYPE> failureResult(errorCode: Int, errorMessage: String): BBCHttpClientResult<RESPONSE_TYPE> =
            BBCHttpClientResult.failure(BBCHttpClientError(errorCode, errorMessage))

    /**
     * Blocking core of both makeRequest overloads; it returns a failure result rather than
     * throwing. Checks run in order: allowlist, sign-in, token validity, tokenRefresh flagpole,
     * then fallback, and the first match decides the result. A NotAuthorizedException thrown
     * inside any send branch becomes a NOT_AUTHORIZED_ERROR_CODE failure.
     */
    private fun <RESPONSE_TYPE> makeRequestInternal(requestWhenFlagpoleRed: (() -> BBCHttpRequest<RESPONSE_TYPE>)?,
                                                    request: BBCHttpRequest<RESPONSE_TYPE>): BBCHttpClientResult<RESPONSE_TYPE> =
            when {
                !requestAllowlist.isAllowed(request) ->
                    failureResult(UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE, "AuthHTTPClient does not allow unsecure HTTP requests")
                !authManager.isSignedIn ->
                    failureResult(NOT_AUTHORIZED_ERROR_CODE, "No signed in user was found")
                else -> AuthRequestDecorator().let {
                        when {
                            // A valid token means the request is decorated and sent straight away
                            // on the calling thread.
                            tokenValidator.validate() -> try {
                                httpClient.makeRequest(it.decorate(request, authManager.createAuthenticatedRequestMetadata()))
                            } catch (e: NotAuthorizedException) {
                                failureResult(NOT_AUTHORIZED_ERROR_CODE, e.message ?: "NotAuthorizedException")
                            }
                            flagpoles.lastKnownFlagpoles.tokenRefresh == FlagpoleState.GREEN -> {
                                // Token refresh is callback-based, so the calling thread waits on
                                // a one-count latch while the executor refreshes and sends. Each
                                // refresh callback stores a result and counts down, so the wait
                                // ends once either callback has fired.
                                CountDownLatch(1).run {
                                    // Starts as UNKNOWN_ERROR_CODE, which is what gets returned if
                                    // the wait is interrupted before either callback stores a
                                    // result.
                                    AtomicReference<BBCHttpClientResult<RESPONSE_TYPE>>(
                                            failureResult(UNKNOWN_ERROR_CODE, "Something went wrong"))
                                            .run {
                                                backgroundExecutor.execute {
                                                    tokenRefresher.refreshTokens({
                                                        try {
                                                            set(httpClient.makeRequest(
                                                                    it.decorate(request, authManager.createAuthenticatedRequestMetadata())))
                                                        } catch (e: NotAuthorizedException) {
                                                            set(failureResult(NOT_AUTHORIZED_ERROR_CODE, e.message ?: "NotAuthorizedException"))
                                                        }
                                                        countDown()
                                                    }) { _, _ ->
                                                        set(failureResult(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens"))
                                                        countDown()
                                                    }
                                                }
                                                try {
                                                    // await has no timeout, so this returns only after a
                                                    // refresh callback counts down or the thread is
                                                    // interrupted.
                                                    await()
                                                } catch (e: InterruptedException) {
                                                    // on interruption the result stored so far is returned
                                                    Thread.currentThread().interrupt()
                                                }
                                                return@run get()
                                            }
                                }
                            }
                            else -> {
                                // Token invalid and flagpole not GREEN: flagpoles are requested
                                // again, then the fallback is used if the caller gave one.
                                flagpoles.requestFlagpoles()
                                if (requestWhenFlagpoleRed == null) {
                                    return@let failureResult(TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens")
                                }

                                try { httpClient.makeRequest(requestWhenFlagpoleRed.invoke()) }
                                catch (e: NotAuthorizedException) { failureResult(NOT_AUTHORIZED_ERROR_CODE, e.message ?: "NotAuthorizedException") }
                            }
                        }
                    }!!
                }

    /**
     * Blocks the caller, and on the refresh path it also waits for backgroundExecutor, hence the
     * worker-thread requirement. Without a fallback, an invalid token with a non-GREEN flagpole
     * yields TOKEN_REFRESH_FAILED_ERROR_CODE.
     */
    @WorkerThread
    override fun <RESPONSE_TYPE> makeRequest(request: BBCHttpRequest<RESPONSE_TYPE>)
            : BBCHttpClientResult<RESPONSE_TYPE> = makeRequestInternal(null, request)

    /**
     * requestWhenFlagpoleRed is invoked only when the token is invalid and the flagpole is not
     * GREEN.
     */
    @WorkerThread
    override fun <RESPONSE_TYPE> makeRequest(
            request: BBCHttpRequest<RESPONSE_TYPE>,
            requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>): BBCHttpClientResult<RESPONSE_TYPE> =
            makeRequestInternal(requestWhenFlagpoleRed, request)

    /**
     * Returns null when the request is rejected before anything is sent. Otherwise it returns the
     * handle at once, and the real network task is attached to it later.
     */
    @AnyThread
    override fun <RESPONSE_TYPE> sendRequest(
        request: BBCHttpRequest<RESPONSE_TYPE>,
        success: SuccessCallback<RESPONSE_TYPE>,
        error: ErrorCallback
    ): BBCHttpTask? = sendRequestInternal(null, request, success, error)

    @AnyThread
    override fun <RESPONSE_TYPE> sendRequest(
            request: BBCHttpRequest<RESPONSE_TYPE>,
            requestWhenFlagpoleRed: () -> BBCHttpRequest<RESPONSE_TYPE>,
            success: SuccessCallback<RESPONSE_TYPE>,
            error: ErrorCallback
    ): BBCHttpTask? = sendRequestInternal(requestWhenFlagpoleRed, request, success, error)

    /**
     * Async core. Allowlist rejection, no signed-in user, and a NotAuthorizedException on the
     * direct send all go straight to the caller's errorCallback and return null. Every other
     * failure goes through wrappedErrorCallback and the parser. Refresh is tried only while the
     * flagpole is GREEN and the circuit breaker is Inactive.
     */
    private fun <T> sendRequestInternal(
        requestWhenFlagpoleRed: (() -> BBCHttpRequest<T>)?,
        bbcHttpRequest: BBCHttpRequest<T>,
        successCallback: SuccessCallback<T>,
        errorCallback: ErrorCallback
    ): BBCHttpTask? = when {
        !requestAllowlist.isAllowed(bbcHttpRequest) -> {
            reportError( errorCallback,
                UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE, "AuthHTTPClient does not allow unsecure HTTP requests")
            null
        }
        !authManager.isSignedIn -> {
            reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE, "No signed in user was found")
            null
        }
        else -> DeferredHttpTask().let { task ->
            val parser = AuthResponseParser(tokenRefresher)

            // A new parser is built per call, so its lastRequest state belongs to this request
            // alone. Error handling is re-posted through currentThreadWorker after
            // updateCurrentThread, so parsing, retries and the final error callback all run
            // through that worker.
            val wrappedErrorCallback = ErrorCallback { error ->
                currentThreadWorker.updateCurrentThread()
                currentThreadWorker.post {
                    Companion.parseError(parser, bbcHttpRequest, error, this@AuthHTTPClient,
                            task, successCallback, errorCallback, requestWhenFlagpoleRed)
                }
            }

            // Success goes through the parser so it can clear its retry marker before the caller's
            // callback runs.
            val wrappedSuccessCallback = SuccessCallback<T> {
                Companion.parseSuccess(parser, bbcHttpRequest, successCallback, it)
            }

            when {
                tokenValidator.validate() -> try {
                    sendAuthenticatedRequest(task, bbcHttpRequest,
                            wrappedSuccessCallback, wrappedErrorCallback)
                    task
                } catch (e: NotAuthorizedException) {
                    reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE,
                            e.message ?: "NotAuthorizedException")
                    null
                }
                // Once a retryable refresh failure has enabled the breaker, requests with an
                // invalid token skip refresh and fall through to the flagpole and fallback branch
                // below.
                flagpoles.lastKnownFlagpoles.tokenRefresh == FlagpoleState.GREEN
                        && circuitBreaker.status() is CircuitBreakerStatus.Inactive -> {
                    sendRequestAsync(task, bbcHttpRequest, requestWhenFlagpoleRed,
                            wrappedSuccessCallback, wrappedErrorCallback)
                    task
                }
                else -> {
                    flagpoles.requestFlagpoles()

                    if (requestWhenFlagpoleRed == null) {
                        // Routed through the wrapped callback, so it reaches the caller via the
                        // parser and currentThreadWorker rather than directly.
                        wrappedErrorCallback.error(BBCHttpClientError(
                                TOKEN_REFRESH_FAILED_ERROR_CODE,
                                "Failed to refresh tokens"))

                    } else {
                        try {
                            sendFallbackRequest(task, requestWhenFlagpoleRed,
                                    wrappedSuccessCallback, wrappedErrorCallback)
                        } catch (e: NotAuthorizedException) {
                            reportError(wrappedErrorCallback, NOT_AUTHORIZED_ERROR_CODE,
                                    e.message ?: "NotAuthorizedException")
                        }
                    }
                    task
                }
            }
        }
    }

    /**
     * Builds the metadata anew from authManager on every call, including resends after a refresh.
     * It may throw NotAuthorizedException, which each caller catches.
     */
    private fun <RESPONSE_TYPE> sendAuthenticatedRequest(task: DeferredHttpTask, bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>, successCallback: SuccessCallback<RESPONSE_TYPE>?, wrappedErrorCallback: ErrorCallback?) {
        val authRequest = AuthRequestDecorator().decorate(bbcHttpRequest, authManager.createAuthenticatedRequestMetadata())
        task.attach(httpClient.sendRequest(authRequest, successCallback, wrappedErrorCallback))
    }

    /**
     * Refresh runs on backgroundExecutor so sendRequest can return the handle immediately. If
     * refresh fails with shouldRetry false, TOKEN_REFRESH_FAILED_ERROR_CODE is reported. If
     * shouldRetry is true, the breaker is enabled and then the fallback is sent or an error is
     * reported.
     */
    private fun <RESPONSE_TYPE> sendRequestAsync(task: DeferredHttpTask, bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>, requestWhenFlagpoleRed: (() -> BBCHttpRequest<RESPONSE_TYPE>)?, successCallback: SuccessCallback<RESPONSE_TYPE>, wrappedErrorCallback: ErrorCallback) {
        backgroundExecutor.execute {
            tokenRefresher.refreshTokens({
                try {
                    sendAuthenticatedRequest(task, bbcHttpRequest, successCallback,
                            wrappedErrorCallback,)
                } catch (e: NotAuthorizedException) {
                    mainThreadHandler.run {
                        reportError(wrappedErrorCallback, NOT_AUTHORIZED_ERROR_CODE,
                                e.message ?: "NotAuthorizedException")
                    }
                }

            }) { _, shouldRetry ->
                mainThreadHandler.run {
                    if (!shouldRetry) {
                        wrappedErrorCallback.error(BBCHttpClientError(
                                TOKEN_REFRESH_FAILED_ERROR_CODE, "Failed to refresh tokens"))
                        return@run
                    }

                    // Enabled before the status check below, so the error text reflects the
                    // breaker state after enabling; an Active breaker gives the circuit-breaker
                    // message.
                    circuitBreaker.enable()

                    if (requestWhenFlagpoleRed == null) {
                        val error = if (circuitBreaker.status() is CircuitBreakerStatus.Active) {
                            "Circuit Breaker is enabled due to service unavailability"
                        } else { "Failed to refresh tokens" }
                        wrappedErrorCallback.error(BBCHttpClientError(
                                TOKEN_REFRESH_FAILED_ERROR_CODE, error))
                    } else {
                        sendFallbackRequest(task, requestWhenFlagpoleRed, successCallback,
                                wrappedErrorCallback,)
                    }
                }
            }
        }
    }

    private fun reportError(errorCallback: ErrorCallback, errorCode: Int, errorDescription: String) {
        errorCallback.error(BBCHttpClientError(errorCode, errorDescription))
    }

    companion object {
        /**
         * Forwards the typed bbcHttpResponse captured here rather than the star-projected argument
         * the parser hands back, which keeps the SuccessCallback type.
         */
        private fun <RESPONSE_TYPE> parseSuccess(parser: ResponseParser, bbcHttpRequest: BBCHttpRequest<RESPONSE_TYPE>, successCallback: SuccessCallback<RESPONSE_TYPE>, bbcHttpResponse: BBCHttpResponse<RESPONSE_TYPE>) {
            parser.parseSuccessResponse(bbcHttpRequest, bbcHttpResponse, object: ResponseParser.SuccessParserCallback {
                override fun success(response: BBCHttpResponse<*>) {
                    successCallback.success(bbcHttpResponse)
                }
            })
        }

        /**
         * Decides what happens to a failed async request. Resends and fallbacks here use the
         * caller's original callbacks, not the wrapped ones, so their outcome reaches the caller
         * without another parse or retry.
         */
        private fun <RESPONSE_TYPE> parseError(parser: ResponseParser, request: BBCHttpRequest<RESPONSE_TYPE>,
                                               error: BBCHttpClientError, client: AuthHTTPClient, task: DeferredHttpTask,
                                               successCallback: SuccessCallback<RESPONSE_TYPE>,
                                               errorCallback: ErrorCallback,
                                               requestWhenFlagpoleRed: (() -> BBCHttpRequest<RESPONSE_TYPE>)?) {
            parser.parseErrorResponse(request, error.response, object: ResponseParser.ShouldRetryCallback {
                override fun shouldNotRetryRequest(responseParserError: ResponseParserError) {
                    when (responseParserError) {
                        // Only serverError with a fallback available switches to the fallback.
                        // Every other parser error, including refreshFailed, posts the original
                        // error to the caller.
                        ResponseParserError.serverError ->
                            if (requestWhenFlagpoleRed != null) {
                                client.sendFallbackRequest(task, requestWhenFlagpoleRed, successCallback,
                                        errorCallback)
                                return
                            }

                        else -> {}
                    }
                    client.currentThreadWorker.post { notifyError(errorCallback, error) }
                }

                // Called after the parser has refreshed tokens. The resend goes through
                // sendAuthenticatedRequest, so it gets new metadata and is attached to the same
                // task.
                override fun shouldRetryRequest() {
                    client.currentThreadWorker.post {
                        retrySend(client, task, request, successCallback, errorCallback)
                    }
                }

                private fun retrySend(client: AuthHTTPClient, task: DeferredHttpTask,
                                      request: BBCHttpRequest<RESPONSE_TYPE>,
                                      successCallback: SuccessCallback<RESPONSE_TYPE>?,
                                      errorCallback: ErrorCallback) {
                    try {
                        client.sendAuthenticatedRequest(task, request, successCallback, errorCallback)
                    } catch (e: NotAuthorizedException) {
                        client.reportError(errorCallback, NOT_AUTHORIZED_ERROR_CODE,
                                e.message ?: "NotAuthorizedException")
                    }
                }

                private fun notifyError(errorCallback: ErrorCallback, error: BBCHttpClientError) {
                    errorCallback.error(error)
                }
            })
        }

        /**
         * Error codes this client puts into BBCHttpClientError. Each is distinct, so callers can
         * tell apart an allowlist rejection, a refresh failure, an authorization failure and the
         * blocking path's default.
         */
        const val UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE = 2000

        const val TOKEN_REFRESH_FAILED_ERROR_CODE = 2001

        const val NOT_AUTHORIZED_ERROR_CODE = 2002

        const val UNKNOWN_ERROR_CODE = 2003
    }

}

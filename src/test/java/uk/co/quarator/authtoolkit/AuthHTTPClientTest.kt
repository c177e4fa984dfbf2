/*
 * Checks that the authorised HTTP client sends requests as the signed-in user: it adds the user's
 * headers, refreshes tokens first when validation fails, and refuses plain http, signed-out users
 * and failed refreshes with their own error codes. The network object records each request it is
 * given in `sent` and answers 200 with no body. Counting `sent` therefore shows which requests got
 * past the client. Each collaborator is built from the flags passed to `client`, so one flag
 * switches on one refusal.
 */
package uk.co.quarator.authtoolkit

import authsupport.RequestAllowlist
import authsupport.SignOutCoordinator
import authsupport.TokenValidationResult
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreaker
import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreakerStatus
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthorizedRequestMetadata
import uk.co.quarator.iDAuth.TokenRefresher

/** Job: requests made as the signed-in user — their headers, the refresh before them, and refusals. */
@RunWith(RobolectricTestRunner::class)
class AuthHTTPClientTest {
    /**
     * All clients built in one test share this list, so counts add up across calls in that test.
     * JUnit makes a new test instance for each test, so every test starts with an empty list.
     */
    private val sent = mutableListOf<BBCHttpRequest<*>>()
    /**
     * Only the blocking `makeRequest` path is supported. `sendRequest` throws, so a test fails if
     * the client ever takes the callback path.
     */
    private val network = object : BBCHttpClient {
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask =
            throw UnsupportedOperationException()
        @Suppress("UNCHECKED_CAST")
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> {
            sent += request
            // The cast of null to T is unchecked and erased at runtime, so this one response
            // serves any request type.
            return BBCHttpClientResult.success(BBCHttpResponse(ByteArray(0), 200, emptyMap(), null as T))
        }
    }

    /**
     * The proxy answers by method name and returns null for every other method. That works only
     * for methods whose return type is an object, because a primitive return of null throws.
     */
    private fun authManager(signedIn: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthManager::class.java)) { _, m, _ ->
        when (m.name) {
            "isSignedIn" -> signedIn
            "createAuthenticatedRequestMetadata" -> AuthorizedRequestMetadata(mapOf("Authorization" to "Bearer t1"))
            else -> null
        }
    } as AuthManager

    /**
     * The defaults describe a signed-in user with a valid token whose refresh works.
     * `Runnable::run` runs any task it is given at once on the calling thread.
     */
    private fun client(signedIn: Boolean = true, tokenValid: Boolean = true, refreshWorks: Boolean = true) = AuthHTTPClient(
        network, authManager(signedIn), RequestAllowlist(), SignOutCoordinator(),
        object : TokenRefresher {
            override fun refreshTokens(success: () -> Unit, failure: (Int, Boolean) -> Unit) = if (refreshWorks) success() else failure(1, false)
        },
        object : TokenValidator {
            override fun isAccessTokenFresh() = false
            override fun validate() = tokenValid
        },
        TokenValidationResult(), Runnable::run,
        object : Flagpoles {
            override fun getLastKnownFlagpoles() = FlagpolesAvailability.DEFAULT
            override fun requestFlagpoles() {}
        },
        CircuitBreaker({ 120 })
    )

    /**
     * The default URL is https, so only the `refusals` test's http URL hits the scheme check.
     */
    private fun request(url: String = "https://127.0.0.1/account") = BBCHttpRequestBuilder.to(url).build()

    @Test
    fun requestCarriesTheUsersHeadersAfterARefreshWhenNeeded() {
        assertEquals(true, client().makeRequest(request()).status == BBCHttpClientResult.Status.SUCCESS)
        assertEquals("Bearer t1", sent.single().headers["Authorization"])
        // Here the token fails validation but the refresh succeeds, so the request is still sent
        // and `sent` grows from 1 to 2.
        assertEquals(true, client(tokenValid = false).makeRequest(request()).status == BBCHttpClientResult.Status.SUCCESS)
        assertEquals(2, sent.size)
        assertEquals(CircuitBreakerStatus.Inactive, client().circuitBreakerStatus)
    }

    @Test
    fun refusals() {
        // The three refused requests cover plain http, a signed-out user, and a failed refresh
        // after a failed validation.
        assertEquals(AuthHTTPClient.UNSECURE_HTTP_NOT_ALLOWED_ERROR_CODE, client().makeRequest(request("http://127.0.0.1/a")).error.code)
        assertEquals(AuthHTTPClient.NOT_AUTHORIZED_ERROR_CODE, client(signedIn = false).makeRequest(request()).error.code)
        assertEquals(AuthHTTPClient.TOKEN_REFRESH_FAILED_ERROR_CODE, client(tokenValid = false, refreshWorks = false).makeRequest(request()).error.code)
        // None of the three refused requests reached the network.
        assertEquals(0, sent.size)
    }
}

/*
 * Tests how the profile fetcher builds its request from stored tokens and maps the service's
 * answers. Success yields profiles and permissions, and failures yield typed exceptions. The HTTP
 * client calls back synchronously, so `fetch` has its result when `fetchProfiles` returns. Each
 * test instance has its own store, and `signedIn` seeds it with an access token of the given
 * expiry plus a refresh token.
 */
package uk.co.quarator.authtoolkit.profiles.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.authtoolkit.profiles.plainStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesAndPermissions
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken

/** Job: the profile picker's list — fetching the account's profiles and permissions, and its error paths. */
@RunWith(RobolectricTestRunner::class)
class RemoteProfilesFetcherTest {
    private val store = plainStore()
    private val requests = mutableListOf<BBCHttpRequest<*>>()

    /**
     * A status below 400 goes to the success callback. Any other status goes to the error callback
     * with the body attached, and a null status sends an error with code -1 and no response.
     */
    private fun service(status: Int?, body: String) = object : BBCHttpClient {
        @Suppress("UNCHECKED_CAST")
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask {
            requests += request
            val response = status?.let { BBCHttpResponse(body.toByteArray(), it, emptyMap(), body.toByteArray() as T) }
            if (status != null && status < 400) success.success(response) else error.error(BBCHttpClientError(status ?: -1, "failed", response))
            return BBCHttpTask { }
        }
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
    }

    /**
     * The listener sets `result` before `fetchProfiles` returns. `!!` fails the test if neither
     * listener was called.
     */
    private fun fetch(client: BBCHttpClient): Any {
        var result: Any? = null
        RemoteProfilesFetcher(client, "http://127.0.0.1/profiles", store, "client-1", object : CookieClearer {
            override fun clearCookies() {}
            override fun clearBlockListedCookies() {}
        }).fetchProfiles(object : RemoteProfilesFetcher.ProfilesFetchListener {
            override fun onSuccess(profilesAndPermissions: ProfilesAndPermissions) { result = profilesAndPermissions }
            override fun onFailure(e: ProfilesFetchException) { result = e }
        })
        return result!!
    }

    /**
     * With `Long.MAX_VALUE` the access token never expires. With 0 it is already expired, which
     * the refresh-token test relies on.
     */
    private fun signedIn(accessTokenExpiry: Long) {
        store.storeObject("ACCESS_TOKEN", AccessToken("admin-token", null, accessTokenExpiry))
        store.storeObject("REFRESH_TOKEN", RefreshToken("refresh-token"))
    }

    @Test
    fun fetchesTheAdminFirstThenTheChildrenAndPermissions() {
        signedIn(Long.MAX_VALUE)
        val body = """{"profileAdmin":{"displayName":"Sam","credential":"sam@example.com"},
            "profiles":[{"displayName":"Kim","profileId":"p1"}],"permissions":{"switch":false}}"""
        // The admin comes first in the list, then the child. The `false` mirrors the `switch`
        // permission in the body.
        assertEquals(ProfilesAndPermissions(ProfilesList(AdminProfile("Sam", "sam@example.com"), ChildProfile("Kim", "p1")), false, true),
            fetch(service(200, body)))
        // A usable access token is sent as the `ckns_atkn` cookie.
        assertEquals("ckns_atkn=admin-token", requests.single().headers["Cookie"])
    }

    @Test
    fun anExpiredAccessTokenSendsTheRefreshToken() {
        signedIn(0)
        fetch(service(200, """{"profileAdmin":{},"profiles":[]}"""))
        // With the access token expired, the refresh token is sent as `ckns_rtkn` instead.
        assertEquals("ckns_rtkn=refresh-token", requests.single().headers["Cookie"])
        // The client id given to the fetcher appears twice in the query string.
        assertTrue(requests.single().url.toString().endsWith("?realm=NMARealm&clientId=client-1&cassoClientId=client-1"))
    }

    @Test
    fun errorPaths() {
        // No tokens are stored yet, so the request cannot be built, even though the service would
        // answer 200.
        assertTrue(fetch(service(200, "{}")) is ProfilesFetchException.CouldNotCreateRequestException)
        signedIn(Long.MAX_VALUE)
        // A body without `profileAdmin` fails to parse.
        assertTrue(fetch(service(200, """{"profiles":[]}""")) is ProfilesFetchException.JsonParseException)
        // An error that has a response keeps its HTTP status.
        assertEquals(503, (fetch(service(503, "")) as ProfilesFetchException.NetworkErrorWithResponse).httpStatusCode)
        // A null status models a failure with no response at all.
        assertTrue(fetch(service(null, "")) is ProfilesFetchException.NetworkErrorWithoutResponse)
    }
}

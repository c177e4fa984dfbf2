/*
 * Fetches the admin's profile list and permissions with a GET to baseUrl. It authenticates by
 * cookie with the stored admin access token, or, when that token fails validation, with the stored
 * refresh token plus realm and client id query parameters. fetchProfiles clears cookies, builds
 * the request and returns a FetchTask wrapping the HTTP task. If building fails, the listener gets
 * CouldNotCreateRequestException at once and a no-op task is returned. A parsed response yields a
 * ProfilesList with the admin first and the children after, plus switch and create permissions.
 * HTTP errors map to network exceptions according to whether a response exists.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkit.AccessTokenValidator
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesAndPermissions
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenWithClientId
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class RemoteProfilesFetcher(
        private val httpClient: BBCHttpClient,
        private val baseUrl: String,
        simpleStore: SimpleStore,
        private val authConfigClientId : String,
        private val cookieClearer: CookieClearer
) : ProfilesFetcher {
    /**
     * Read on each fetch, so token changes between fetches take effect.
     */
    private val tokenStore = TokenStore(simpleStore)

    interface ProfilesFetchListener {
        fun onSuccess(profilesAndPermissions: ProfilesAndPermissions)
        fun onFailure(e: ProfilesFetchException)
    }

    /**
     * Returned so a caller can cancel an in-flight fetch.
     */
    interface FetchTask {
        fun cancel()
    }

    override fun fetchProfiles(profilesFetchListener: ProfilesFetchListener): FetchTask {
        return try {
            // Cookies are cleared before the request is built; a missing token in
            // buildAccessRequest then throws into the catch below.
            cookieClearer.clearCookies()
            val request = buildAccessRequest()
            val task = httpClient.sendRequest(request,
                    { response -> forwardResponse(response, profilesFetchListener) },
                    { e -> forwardFailure(e, profilesFetchListener) }
            )
            CancelableFetchTask(task)
        } catch (e: Exception) {
            profilesFetchListener.onFailure(ProfilesFetchException.CouldNotCreateRequestException(e))
            NoOpFetchTask()
        }
    }

    private fun buildAccessRequest(): BBCHttpRequest<ByteArray> {

        val accessToken = tokenStore.adminUserAccessTokenResult.valueOrThrow?.accessToken
                ?: throw IllegalStateException("Access token not set")
        // Both tokens are read before the validity check, so a missing refresh token fails the
        // fetch even when the access token is valid.
        val refreshToken: RefreshTokenWithClientId = tokenStore.refreshTokenResult.valueOrThrow
                ?: throw IllegalStateException("Refresh token not set")
        // The refresh token's own client id wins over the configured one, while cassoClientId
        // always uses the configured one; for example, refresh id "app2" with config "app1" gives
        // clientId=app2&cassoClientId=app1.
        val clientId = refreshToken.clientId?.value ?: authConfigClientId
        val cassoClientId = authConfigClientId
        val accessTokenIsValid = AccessTokenValidator.validateAccessToken(accessToken)
        // A valid access token is sent as is; otherwise the refresh token is sent with the realm and client ids
        return if (accessTokenIsValid) {
            BBCHttpRequestBuilder.to(baseUrl)
                    .withHeader("Cookie", "ckns_atkn=${accessToken.tokenValue}")
        } else {
            BBCHttpRequestBuilder.to("$baseUrl?realm=NMARealm&clientId=$clientId&cassoClientId=$cassoClientId")
                    .withHeader("Cookie", "ckns_rtkn=${refreshToken.refreshToken.tokenValue}")
        }.withHeader("Accept", "application/json")
                .withMethod("GET")
                .build()
    }

    private fun forwardResponse(response: BBCHttpResponse<ByteArray>, listener: ProfilesFetchListener) {
        handleResponse(response, listener)
    }

    private fun forwardFailure(e: BBCHttpClientError, listener: ProfilesFetchListener) {
        listener.onFailure(e.toFetchException())
    }

    /**
     * A missing profileAdmin or profiles, a child without profileId, or any other exception is
     * reported as JsonParseException.
     */
    private fun handleResponse(response: BBCHttpResponse<ByteArray>, profilesFetchListener: ProfilesFetchListener) {
        try {
            val profilesFetchResponseDto = parseProfilesResponse(response)
            val adminProfile = profilesFetchResponseDto.profileAdmin!!.toAdminProfile()
            val remainingProfiles = profilesFetchResponseDto.profiles!!.toProfilesList()
            // The admin profile is always at index 0, with the children following in response
            // order.
            val returnedProfileList = ProfilesList(listOf(adminProfile) + remainingProfiles)
            profilesFetchListener.onSuccess(ProfilesAndPermissions(returnedProfileList,
                    profilesFetchResponseDto.permissions?.switch ?: true,
                    profilesFetchResponseDto.permissions?.create ?: true
            ))
        } catch (e: Exception) {
            e.printStackTrace()
            profilesFetchListener.onFailure(ProfilesFetchException.JsonParseException(e))
        }
    }

    /**
     * A response without an HTTP status is a network failure without a response.
     */
    private fun BBCHttpClientError.toFetchException(): ProfilesFetchException =
            response?.let { ProfilesFetchException.NetworkErrorWithResponse(it.responseCode) }
                    ?: ProfilesFetchException.NetworkErrorWithoutResponse()

    private fun parseProfilesResponse(response: BBCHttpResponse<ByteArray>) =
            Gson().fromJson(String(response.responseData), ProfilesFetchResponseDto::class.java)

    @Keep
    data class ProfilesFetchResponseDto(
            @SerializedName("profileAdmin") val profileAdmin: AdminProfileDto?,
            @SerializedName("profiles") val profiles: List<ChildProfileDto>?,
            @SerializedName("permissions") val permissions: PermissionsDto?
    )

    @Keep
    data class AdminProfileDto(
            @SerializedName("displayName") val displayName: String?,
            @SerializedName("credential") val credential: String?
    ) {
        // Nullable fields are passed through unchanged, unlike children, whose missing displayName
        // becomes "".
        fun toAdminProfile() = AdminProfile(displayName, credential)
    }

    @Keep
    data class ChildProfileDto(
            @SerializedName("displayName") val displayName: String?,
            @SerializedName("profileId") val profileId: String?
    )

    /** A child without a profile id cannot be selected, so it fails the parse. */
    private fun List<ChildProfileDto>.toProfilesList() =
            map { ChildProfile(it.displayName ?: "", it.profileId!!) }

    @Keep
    data class PermissionsDto(
            @SerializedName("switch") val switch: Boolean?,
            @SerializedName("create") val create: Boolean?
    )

    /**
     * Cancelling delegates to the HTTP task that sendRequest returned.
     */
    private class CancelableFetchTask(private val task: BBCHttpTask) : FetchTask {
        override fun cancel() {
            task.cancel()
        }
    }

    /**
     * Returned when no request was sent, so there is nothing to cancel.
     */
    private class NoOpFetchTask : FetchTask {
        override fun cancel() {
            // no-op
        }
    }
}

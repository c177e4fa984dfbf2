/*
 * Creates a child profile by sending a POST with a JSON body that holds the display name and date
 * of birth to baseUrl, authorised by the stored admin access token. createProfile builds the
 * request and hands it to the HTTP client with a success callback and an error callback. On
 * success, the response is parsed for the new child profile id. On error, cookies are cleared
 * first, and the error body is then parsed for field validation failures. The outcome goes to the
 * listener given at construction as success with the id, or as a CreateProfileError subtype for
 * request building, a missing response, bad JSON or validation.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import uk.co.quarator.authtoolkit.profiles.listeners.CreateProfileRequestListener
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class RemoteProfilesCreator(
        private val createProfileListener: CreateProfileRequestListener,
        private val httpClient: BBCHttpClient,
        private val cookieClearer: CookieClearer,
        private val baseUrl: String,
        private val authClientId: String,
        simpleStore: SimpleStore
) : ProfilesCreator {

    /**
     * The store is read each time a request is built, so the token in use is the one present at
     * call time, not at construction.
     */
    private val tokenStore = TokenStore(simpleStore)

    /**
     * Any exception thrown while building or sending, such as a missing access token, is reported
     * as CouldNotCreateRequestError with its message, or "" if it has none; other outcomes arrive
     * through the callbacks below.
     */
    override fun createProfile(displayName: String, dob: String) {
        try {
            val request = buildRequest(displayName, dob)
            httpClient.sendRequest(request,
                    { forwardResponse(it) },
                    { forwardError(it) }
            )
        } catch (exception: Exception) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateRequestError(exception.message ?: ""))
        }
    }

    private fun forwardResponse(response: BBCHttpResponse<ByteArray>) {
        handleResponse(response)
    }

    private fun forwardError(httpClientError: BBCHttpClientError) {
        handleError(httpClientError)
    }

    /**
     * Cookies are cleared before anything else, so they are cleared even when no response came
     * back.
     */
    private fun handleError(httpClientError: BBCHttpClientError) {
        try {
            cookieClearer.clearCookies()
            // With no response there is no body to parse for validation errors, so a generic
            // failure is reported.
            if (httpClientError.response == null) {
                createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateProfileError("no response received"))
                return
            }
            handleValidationErrors(httpClientError)
        } catch (e: JsonParseException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        }
    }

    private fun handleResponse(response: BBCHttpResponse<ByteArray>) {
        try {
            // A null id and an empty id are treated alike; for example {"childProfileId":""}
            // reports JsonParseError("missing value for profile ID") rather than success.
            parseResponseDto(response)
                    .profileId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { createProfileListener.onCreateProfileSuccess(it) }
                    ?: createProfileListener.onCreateProfileFailure(
                            CreateProfileError.JsonParseError("missing value for profile ID"))

        } catch (e: JsonParseException) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.JsonParseError(e.message ?: ""))
        }
    }

    private fun buildRequest(displayName: String, dob: String): BBCHttpRequest<ByteArray> {
        // A null token becomes an IllegalStateException, which createProfile's catch turns into
        // CouldNotCreateRequestError.
        val adminUserAccessToken = tokenStore.adminUserAccessTokenResult.valueOrThrow?.accessToken
                ?: throw IllegalStateException("Access token not set")
        // For example, authClientId "abc" gives "abc_authtoolkit_android".
        val appIdentifier = "${authClientId}_authtoolkit_android"
        val body = JSONObject().apply {
            put("displayName", displayName)
            put("dateOfBirth", dob)
        }

        return BBCHttpRequestBuilder.to(baseUrl)
                .withHeader("csrf", "1")
                .withHeader("Authorization", "bearer ${adminUserAccessToken.tokenValue}")
                .withHeader("app-identifier", appIdentifier)
                .withHeader("Content-Type", "application/json")
                .withMethod("POST")
                .withPostBody(body.toString())
                .build()
    }

    /**
     * Maps the error body to one failure, with displayName taking precedence over dateOfBirth
     * regardless of order in the list.
     */
    private fun handleValidationErrors(httpClientError: BBCHttpClientError) {
        val errorDto = parseErrorDto(httpClientError.response)
        val validationErrors: List<CreateProfileValidationItem> = errorDto.validation ?: emptyList()

        if (validationErrors.isEmpty()) {
            createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateProfileError(errorDto.error))
        } else {
            // For example, [{dateOfBirth,"too young"},{displayName,"taken"}] reports
            // DisplayNameValidationFailed("taken").
            val displayNameError = validationErrors.find {
                it.field == "displayName"
            }?.reason
            val dobError = validationErrors.find {
                it.field == "dateOfBirth"
            }?.reason

            when {
                displayNameError != null ->
                    createProfileListener.onCreateProfileFailure(CreateProfileError.DisplayNameValidationFailed(displayNameError))
                dobError != null -> createProfileListener.onCreateProfileFailure(CreateProfileError.DateOfBirthValidationFailed(dobError))
                else -> {
                    // Only items for other fields reach here; their non-null reasons are joined,
                    // so [{x,"a"},{y,null}] gives "a", and with no reasons at all the top-level
                    // error text is used.
                    val allReasons = validationErrors.mapNotNull { it.reason }
                            .joinToString(separator = ", ")
                            .ifEmpty { errorDto.error }
                    createProfileListener.onCreateProfileFailure(CreateProfileError.CouldNotCreateProfileError(allReasons))
                }
            }
        }
    }

    /**
     * Error bodies are read from rawResponseData, while successful bodies below are read from
     * responseData.
     */
    private fun parseErrorDto(response: BBCHttpResponse<*>) =
            Gson().fromJson(String(response.rawResponseData), CreateProfileErrorDto::class.java)

    private fun parseResponseDto(response: BBCHttpResponse<ByteArray>) =
            Gson().fromJson(String(response.responseData), CreateProfileResponseDto::class.java)

    @Keep
    data class CreateProfileResponseDto(
            @SerializedName("childProfileId") val profileId: String?
    )

    @Keep
    data class CreateProfileErrorDto(
            @SerializedName("error") val error: String,
            @SerializedName("validation") val validation: List<CreateProfileValidationItem>?
    )

    @Keep
    data class CreateProfileValidationItem(
            @SerializedName("field") val field: String?,
            @SerializedName("reason") val reason: String?
    )
}

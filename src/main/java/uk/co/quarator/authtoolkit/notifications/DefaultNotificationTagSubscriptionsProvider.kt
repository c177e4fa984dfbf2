/*
 * Fetches the tag subscriptions with one GET that asks for JSON, and turns the client's callbacks
 * into a suspending Result. The success callback's response goes through parse. The error callback
 * becomes a failure carrying the error's message. parse accepts only 2xx answers, reads the body
 * as a JSON array with Gson, and keeps only the entries whose three fields are all set.
 */
package uk.co.quarator.authtoolkit.notifications

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

/**
 * Reads the signed-in user's notification tag subscriptions (a JSON list of tags) through the
 * authenticated client.
 */
class DefaultNotificationTagSubscriptionsProvider(private val authenticatedHttpClient: BBCHttpClient) {

    /**
     * Tags missing a field are left out; an error answer, a failed request or an unreadable body
     * is a failure.
     */
    suspend fun getNotificationTagSubscriptions(url: String): Result<List<NotificationTagDetails>> =
        suspendCoroutine { continuation ->
            val request = BBCHttpRequestBuilder.to(url)
                .withHeaders(hashMapOf("Accept" to "application/json"))
                .withMethod("GET")
                .build()
            // Each callback resumes the continuation, and suspendCoroutine allows only one resume,
            // so only one of them may be called per request.
            authenticatedHttpClient.sendRequest(
                request,
                { response -> continuation.resume(parse(response)) },
                { error ->
                    continuation.resume(
                        Result.failure(NotificationsRegistrationUnknownException("Tag subscriptions request failed: ${error?.message}")),
                    )
                },
            )
        }

    private fun parse(response: BBCHttpResponse<ByteArray>?): Result<List<NotificationTagDetails>> {
        // A null response or any status outside 200..299, such as 404 or 302, is a failure; for a
        // null response the code in the message is null.
        if (response == null || response.responseCode !in 200..299) {
            return Result.failure(
                NotificationsRegistrationUnknownException("Tag subscriptions request failed with code: ${response?.responseCode}"),
            )
        }
        // runCatching turns a Gson parse error into a failed Result instead of throwing out of the
        // callback.
        return runCatching {
            val type = object : TypeToken<List<NotificationTagDetailsDto>>() {}.type
            // Gson gives null for an empty body, which becomes an empty list, so a 200 with no
            // body succeeds with no tags.
            val tags: List<NotificationTagDetailsDto> = Gson().fromJson(String(response.responseData), type) ?: emptyList()
            // For example, one entry with all three fields and one missing tagGroup give a single
            // NotificationTagDetails.
            tags.mapNotNull { dto ->
                if (dto.product != null && dto.type != null && dto.tagGroup != null) {
                    NotificationTagDetails(dto.product, dto.type, dto.tagGroup)
                } else {
                    null
                }
            }
        }
    }
}

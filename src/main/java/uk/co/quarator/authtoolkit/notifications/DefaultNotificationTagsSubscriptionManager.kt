/*
 * Sends subscribe and unsubscribe requests for notification tags through an authenticated HTTP
 * client and reports each outcome as a Result. Subscribing builds a POST with a JSON body.
 * Unsubscribing builds a DELETE that carries the same three fields as URL query parameters. Both
 * go through attemptRequest, which checks the user type fixed at construction before anything is
 * sent. The callback-based client is bridged into a suspend call by resuming a single continuation
 * with either success or a failure.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.net.URLEncoder
import org.json.JSONObject
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

internal class DefaultNotificationTagsSubscriptionManager(
    authenticatedHttpClient: BBCHttpClient,
    private val userType: UserType?,
) : NotificationTagsSubscriptionManager {
    private fun buildPostRequest(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): BBCHttpRequest<ByteArray> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"

        // Body keys mirror NotificationTagDetails field for field, so a product of "news" is sent
        // as "product":"news" alongside type and tagGroup.
        val payload = JSONObject().apply {
            put("product", notificationTagDetails.product)
            put("type", notificationTagDetails.type)
            put("tagGroup", notificationTagDetails.tagGroup)
        }

        return BBCHttpRequestBuilder.to(url)
            .withHeaders(headers)
            .withMethod("POST")
            .withPostBody(payload.toString())
            .build()
    }

    private fun buildDeleteRequest(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): BBCHttpRequest<ByteArray> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"

        // Each value is encoded as UTF-8 form data, so a tagGroup of "a b&c" becomes a+b%26c and
        // cannot break the query. The url must not already contain a query string, because "?" is
        // appended to it directly.
        return BBCHttpRequestBuilder.to(
            "$url?product=${URLEncoder.encode(notificationTagDetails.product, "UTF-8")}" +
                    "&type=${URLEncoder.encode(notificationTagDetails.type, "UTF-8")}" +
                    "&tagGroup=${URLEncoder.encode(notificationTagDetails.tagGroup, "UTF-8")}"
        )
            .withHeaders(headers)
            .withMethod("DELETE")
            .build()
    }

    private val httpClient = authenticatedHttpClient

    /**
     * The user type is checked first: null fails with the signed-out exception and PROFILE fails
     * with the profile exception, both without a network call. Only ACCOUNT sends the request.
     */
    private suspend fun attemptRequest(request: BBCHttpRequest<ByteArray>): Result<Unit> {
        return suspendCoroutine { continuation ->
            when (this.userType) {
                null -> {
                    completeWithFailure(continuation, NotificationsRegistrationSignedOutException())
                }
                UserType.PROFILE -> {
                    completeWithFailure(
                        continuation,
                        NotificationsRegistrationProfileActiveException()
                    )
                }
                UserType.ACCOUNT -> {
                    sendRequest(request, continuation)
                }
            }
        }
    }

    private fun sendRequest(
        request: BBCHttpRequest<ByteArray>,
        continuation: Continuation<Result<Unit>>
    ) {
        httpClient.sendRequest(
            request,
            { response ->
                if (response?.responseCode == ResponseCode.ACCEPTED.value) {
                    continuation.resume(Result.success(Unit))
                } else {
                    completeWithFailure(
                        continuation,
                        NotificationsRegistrationUnknownException(
                            "Post request failed with code: ${response?.responseCode}"
                        )
                    )
                }
            },
            {
                // The error callback supplies no response code, so this failure carries a fixed
                // message.
                completeWithFailure(
                    continuation,
                    NotificationsRegistrationUnknownException(
                        "Failure response code from http request"
                    )
                )
            }
        )
    }

    /**
     * Failures are wrapped in the Result instead of being thrown, so callers of the suspend
     * methods get every error as a value.
     */
    private fun completeWithFailure(
        continuation: Continuation<Result<Unit>>,
        throwable: Throwable
    ) {
        continuation.resume(Result.failure(throwable))
    }

    override suspend fun subscribeToNotificationTags(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): Result<Unit> {
        val request = buildPostRequest(notificationTagDetails, url)
        return attemptRequest(request)
    }

    override suspend fun unsubscribeFromNotificationTags(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): Result<Unit> {
        val request = buildDeleteRequest(notificationTagDetails, url)
        return attemptRequest(request)
    }
}

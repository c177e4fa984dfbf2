package uk.co.quarator.httpclient.kotlin

import kotlin.time.Duration
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator
import uk.co.quarator.httpclient.useragent.UserAgent

/**
 * A data class holding parameters to make an HTTP request which Kotlin can easily duplicate
 * and compare equality.
 *
 * @property url The URL to make the request to
 * @property decorators The chain of [decorators][uk.co.quarator.httpclient.request.BBCHttpRequestDecorator] to apply to the request
 * @property method The HTTP method to use
 * @property headers A Map of HTTP headers to use
 * @property cachePolicy The required cache policy
 * @property postBody The data to send as an encoded post body
 * @property timeout The time period to wait before timing out
 * @property userAgent The user agent to use
 * @property validStatusCodes The status codes which are valid for the request
 */
@Suppress("LongParameterList")
data class HttpRequest(
    val url: String,
    val decorators: List<BBCHttpRequestDecorator>? = null,
    val method: String? = null,
    val headers: Map<String, String>? = null,
    val cachePolicy: Int? = null,
    val postBody: String? = null,
    val timeout: Duration? = null,
    val userAgent: UserAgent? = null,
    val validStatusCodes: List<Int>? = null
)

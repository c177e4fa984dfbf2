/*
 * Maps the optional fields of an HttpRequest onto a BBCHttpRequestBuilder, calling a builder
 * method only for each non-null field, and always yields a byte-array request.
 */
package uk.co.quarator.httpclient.kotlin

import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

/**
 * Builds the client's request from an [HttpRequest]; unset fields keep the builder's defaults.
 */
fun HttpRequest.asBBCHttpRequest(): BBCHttpRequest<ByteArray> {
    val builder = BBCHttpRequestBuilder.to(url)
    decorators?.let { builder.withDecorators(*it.toTypedArray()) }
    method?.let { builder.withMethod(it) }
    headers?.let { builder.withHeaders(it) }
    cachePolicy?.let { builder.withCachePolicy(it) }
    postBody?.let { builder.withPostBody(it) }
    // Truncated to whole milliseconds, so a 2.7 ms Duration gives 2.
    timeout?.let { builder.withTimeout(it.inWholeMilliseconds) }
    userAgent?.let { builder.withUserAgent(it) }
    validStatusCodes?.let { builder.withAcceptableStatusCodes(it) }
    return builder.build()
}

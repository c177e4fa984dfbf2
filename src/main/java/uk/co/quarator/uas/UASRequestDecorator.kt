/*
 * Adds the API key header to each request it decorates, plus a JSON content type on POST, and
 * returns a request rebuilt from the original with those headers.
 */
package uk.co.quarator.uas

import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator

internal class UASRequestDecorator(private val apiKey: String) : BBCHttpRequestDecorator {

    override fun decorateRequest(bbcHttpRequest: BBCHttpRequest<*>): BBCHttpRequest<*> {
        var headers: MutableMap<String, String> = mutableMapOf("X-API-Key" to apiKey)

        // Only POST gets this header, because only posts in this client carry a JSON body.
        if (bbcHttpRequest.method == "POST") headers["Content-Type"] = "application/json"

        return BBCHttpRequestBuilder.fromRequest(bbcHttpRequest)
            .withHeaders(headers)
            .build()
    }

}

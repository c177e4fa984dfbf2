package authsupport

import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.iDAuth.AuthorizedRequestMetadata

/**
 * Makes a request one of the signed-in user's: the same request with the user's headers added.
 */
class AuthRequestDecorator {
    fun <T> decorate(request: BBCHttpRequest<T>, metadata: AuthorizedRequestMetadata): BBCHttpRequest<T> {
        val builder = BBCHttpRequestBuilder.fromRequest(request)
        metadata.headers?.forEach { (name, value) -> builder.withHeader(name, value) }
        return builder.build()
    }
}

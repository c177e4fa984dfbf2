package authsupport

import uk.co.quarator.httpclient.request.BBCHttpRequest

/**
 * Which requests may carry the user's credentials: only those sent over HTTPS.
 */
class RequestAllowlist {
    fun isAllowed(request: BBCHttpRequest<*>): Boolean = request.url?.startsWith("https://", ignoreCase = true) == true
}

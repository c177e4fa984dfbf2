/*
 * Stands in for the network in end-to-end tests: it records every request URL and matches it
 * against prepared regex keys. A match is answered with a canned 200 body or error code; anything
 * else goes on down the chain. Prepare and clear each come in three forms, exact URL, partial URL
 * or raw pattern, which differ only in how the key is built. Removal is by exact key string, so a
 * clear must use the same form and input as its prepare.
 */
package uk.co.quarator.nswapps.networkinterceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import java.util.concurrent.CopyOnWriteArrayList

/*
 * Records every requested URL and answers requests whose URL matches a prepared
 * pattern with a prepared body or error code instead of calling the network.
 */

class E2ETestNetworkInterceptor : Interceptor {
    /**
     * This list is appended to outside the lock, and being copy-on-write lets tests read it while
     * requests are still being added.
     */
    val httpRequests: MutableList<String> = CopyOnWriteArrayList()
    private val responseBodies = mutableMapOf<String, String>()
    private val errorCodes = mutableMapOf<String, Int>()
    /**
     * Keys are tried in insertion order, so when two patterns both match a URL, the one prepared
     * first wins.
     */
    private fun findMatchingKey(url: String, keys: MutableSet<String>): String? =
            url
                    .let {
                        // An exact (quoted) URL key wins, otherwise the first pattern matching the URL
                        if (keys.contains(encodeUrl(it))) {
                            encodeUrl(it)
                        } else {
                            keys.find { key -> url.matches(Regex(key)) }
                        }
                    }

    private fun encodeUrl(it: String) = Regex.escape(it)

    private fun errorResponse(chain: Chain, errorCode: Int): Response {
        return Response.Builder()
                .code(errorCode)
                .protocol(Protocol.HTTP_2)
                .body(RealResponseBody("text/json", 0L, Buffer().write("".toByteArray(Charsets.UTF_8))))
                .request(chain.request())
                .message("Deliberately Failed")
                .build()
    }

    private fun successResponse(chain: Chain, replacementBodyString: String): Response {
        val bytes = replacementBodyString.toByteArray(Charsets.UTF_8)
        return Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_2)
                .body(RealResponseBody("text/json", bytes.size.toLong(), Buffer().write(bytes)))
                .request(chain.request())
                .message("OK")
                .build()
    }

    @Synchronized
    fun clearAllResponses() {
        responseBodies.clear()
        errorCodes.clear()
    }

    fun clearResponsesForPartialUrl(partialUrl: String) {
        clearResponsesForUrlPattern(".*" + encodeUrl(partialUrl) + ".*")
    }

    fun clearResponsesForUrl(url: String) {
        clearResponsesForUrlPattern(encodeUrl(url))
    }

    @Synchronized
    fun clearResponsesForUrlPattern(urlRegex: String) {
        responseBodies.remove(urlRegex)
        errorCodes.remove(urlRegex)
    }

    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val currentUrl = request.url.toString()

        httpRequests += currentUrl

        // Success bodies are checked before error codes, so a URL prepared for both gets the 200.
        // The returns inside this block release the lock as they leave.
        synchronized(this) {
            findMatchingKey(currentUrl, responseBodies.keys)?.let {
                Log.d("NETINT", "[X] $currentUrl")
                // The key was just found in this same map under the same lock, so the value is
                // present.
                val newResponseBody = responseBodies[it]!!
                return successResponse(
                        chain,
                        newResponseBody
                )
            }

            findMatchingKey(currentUrl, errorCodes.keys)?.let {
                Log.d("NETINT", "[X] $currentUrl")
                return errorResponse(
                        chain,
                        errorCodes[it]!!
                )
            }
        }

        // Unmatched requests reach the real network outside the lock, so a slow call does not
        // block tests from preparing responses.
        Log.d("NETINT", "[ ] $currentUrl")
        return chain.proceed(request)
    }

    fun prepareErrorResponseForPartialUrl(partialUrl: String, errorCode: Int) {
        prepareErrorResponseForUrlPattern(".*" + encodeUrl(partialUrl) + ".*", errorCode)
    }

    fun prepareErrorResponseForUrl(url: String, errorCode: Int) {
        prepareErrorResponseForUrlPattern(encodeUrl(url), errorCode)
    }

    @Synchronized
    fun prepareErrorResponseForUrlPattern(regex: String, errorCode: Int) {
        // Preparing the same key again replaces the earlier code.
        errorCodes[regex] = errorCode
    }

    fun prepareSuccessfulResponseForPartialUrl(partialUrl: String, responseBody: String) {
        prepareSuccessfulResponseForUrlPattern(".*" + encodeUrl(partialUrl) + ".*", responseBody)
    }

    fun prepareSuccessfulResponseForUrl(url: String, responseBody: String) {
        prepareSuccessfulResponseForUrlPattern(encodeUrl(url), responseBody)
    }

    @Synchronized
    fun prepareSuccessfulResponseForUrlPattern(regex: String, responseBody: String) {
        responseBodies[regex] = responseBody
    }

    companion object {
    }
}

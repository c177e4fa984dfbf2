/*
 * Performs one blocking, optionally conditional GET per call and maps the HTTP status to a
 * networking result. Headers are copied for both success and not-modified answers.
 */
package uk.co.quarator.smpan.Networking

import java.net.HttpURLConnection
import java.net.URL

/** Blocking GET through HttpURLConnection: 200 is a success, 304 not modified, anything else a failure. */
class URLConnectionConfigServiceNetworking : ConfigServiceNetworking {
    override fun get(url: URL, lastRequestTime: Long?): ConfigServiceNetworkingResult {
        return try {
            val connection = url.openConnection() as HttpURLConnection
            try {
                if (lastRequestTime != null) {
                    // Must be set before headerFields below, which sends the request; the value is
                    // epoch milliseconds, sent as If-Modified-Since.
                    connection.ifModifiedSince = lastRequestTime
                }
                // Header names are case-insensitive in HTTP, so "Cache-control" finds "Cache-Control".
                val headers: Map<String, List<String>> = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
                    .apply { connection.headerFields.forEach { (name, values) -> if (name != null) put(name, values) } }
                when (connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> ConfigServiceNetworkingResult.Success(
                        connection.inputStream.bufferedReader().use { it.readText() }, headers)
                    // A 304 answer carries no body, so only the headers are kept.
                    HttpURLConnection.HTTP_NOT_MODIFIED -> ConfigServiceNetworkingResult.NotModified(headers)
                    else -> ConfigServiceNetworkingResult.Failure
                }
            } finally {
                // Runs on every path out of the inner block, including an exception while reading
                // the body.
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any thrown error, such as a failed connection, a timeout or a non-HTTP URL failing
            // the cast, becomes Failure rather than propagating.
            ConfigServiceNetworkingResult.Failure
        }
    }
}

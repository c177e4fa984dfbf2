/*
 * Caches config bodies per version with headers and request time; reads either ignore or require
 * validity at a time.
 */
package uk.co.quarator.smpan.Networking

interface CachingManager {
    val lastRequestTime: Long?

    fun getCacheResponse(version: String): String?

    fun getCacheResponseIfValid(version: String, requestTime: Long): String?

    fun saveCache(version: String, headers: Map<String, List<String>>, requestTime: Long, response: String)

    /**
     * Takes new headers and a request time but no body.
     */
    fun updateCache(version: String, headers: Map<String, List<String>>, requestTime: Long)
}

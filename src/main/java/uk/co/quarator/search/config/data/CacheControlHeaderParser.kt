package uk.co.quarator.search.config.data

/**
 * Reads the max age in seconds from a Cache-Control header value.
 */
interface CacheControlHeaderParser {
    fun getMaxAgeSeconds(cacheControl: String?): Int?
}

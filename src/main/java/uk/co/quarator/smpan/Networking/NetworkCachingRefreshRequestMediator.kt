/*
 * Serves config for a version from a fresh cache entry, or else fetches it. The fetch passes the
 * cached request time so the server can reply NotModified. Each outcome is then recorded in the
 * cache.
 */
package uk.co.quarator.smpan.Networking

import android.content.Context

import java.net.URL

class NetworkCachingRefreshRequestMediator @JvmOverloads constructor(
        context: Context,
        private val cachingManager: CachingManager = ConfigCachingManager(context),
        private val clock: CacheClock = SystemCacheClock(),
        private val networking: ConfigServiceNetworking = URLConnectionConfigServiceNetworking(),
        private val defaultMaxAge: Int = 300) : RefreshRequestMediator {


    override fun refreshWith(url: URL, version: String): String? {
        val currentTimeMillis = clock.currentTimeInMillis

        // This must run before the fetch. With ConfigCachingManager, this read loads the entry and
        // sets the lastRequestTime passed below.
        cachingManager.getCacheResponseIfValid(version, currentTimeMillis)?.let {
            return it
        }

        return when (val result = networking.get(url, cachingManager.lastRequestTime)) {
            is ConfigServiceNetworkingResult.Success -> {
                cachingManager.saveCache(version, result.headers, currentTimeMillis, result.response)
                return result.response
            }
            is ConfigServiceNetworkingResult.NotModified -> {
                val headers = result.headers
                cachingManager.updateCache(version, headers, currentTimeMillis)
                cachingManager.getCacheResponse(version) ?: null
            }
            is ConfigServiceNetworkingResult.Failure -> {
                // On failure, an existing entry is re-stamped with max-age defaultMaxAge (300 s by
                // default). For that span later calls get it from the cache, although this call
                // returns null.
                val defaultCacheControl = "max-age=$defaultMaxAge"
                val headers = mapOf("Cache-Control" to listOf(defaultCacheControl))
                if (cachingManager.getCacheResponse(version) != null) {
                    cachingManager.updateCache(version, headers, currentTimeMillis)
                }
                null
            }
        }

    }

}

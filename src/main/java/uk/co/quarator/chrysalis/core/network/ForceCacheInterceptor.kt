/*
 * Passes each request on unchanged while the network is reachable; otherwise it rewrites the
 * request so OkHttp answers it from its cache only.
 */
package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils

/**
 * While the network is unreachable, requests are answered from the cache only.
 */
class ForceCacheInterceptor @Inject constructor(private val networkUtils: NetworkUtils) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (networkUtils.isNetworkAvailable()) {
            return chain.proceed(request)
        }
        // When nothing is cached, OkHttp answers a FORCE_CACHE request with a 504 response instead
        // of using the network.
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}

/*
 * Fetches a URL with OkHttp and returns the body as a character stream, shaping the client and
 * request from FetchOptions on each call. openReader copies the options to add the Accept header,
 * then derives a client that may carry UseCacheOnErrorInterceptor. It also builds a request that
 * may be forced to the cache. getCacheOptions tells the repository cache how long results stay
 * fresh and stale, widened to one week for cache-only fetches.
 */
package uk.co.quarator.colca.source.okhttp

import java.io.IOException
import java.io.Reader
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.check.NoOpThreadCheck
import uk.co.quarator.colca.check.ThreadCheck

class OkHttpNetworkSource @JvmOverloads constructor(private val client: OkHttpClient, private val threadCheck: ThreadCheck = NoOpThreadCheck()) : Repository.Source<String, FetchOptions> {

    @Throws(IOException::class)
    override fun openReader(uri: String, options: FetchOptions): Reader = with(FetchOptions.Builder.from(options)) {
        // Runs before any network work begins.
        threadCheck.check()
        if (options.acceptJson) {
            // This goes into the copied map and replaces any Accept header the caller set.
            header("Accept", "application/json")
        }

        val fetchOptions = build()

        // The derived client shares the original's pool and cache, and only it gets the
        // interceptor.
        val clientBuilder = client.newBuilder()

        // A cache-only request never reaches the network, so falling back to the cache on error
        // would add nothing.
        if (fetchOptions.staleOnError && !fetchOptions.forceCache) {
            clientBuilder.addInterceptor(UseCacheOnErrorInterceptor())
        }

        val networkClient = clientBuilder.build()

        val requestBuilder = Request.Builder().url(uri)

        if (fetchOptions.forceCache) {
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE)
        }

        for ((key, value) in fetchOptions.headers) {
            requestBuilder.header(key, value)
        }

        val response = networkClient.newCall(requestBuilder.build()).execute()
        val body = response.body
        // On success, the returned stream holds the response open until the caller closes the
        // reader.
        if (response.isSuccessful && body != null) {
            body.charStream()
        } else {
            // The response is closed here because no reader is returned to release the connection.
            response.close()
            throw IOException(String.format("Received error code %s while attempting to access %s", response.code, uri))
        }
    }

    override fun getCacheOptions(options: FetchOptions): Repository.Cache.Options {
        return OneWeekExpiryIfForceStale(options)
    }

    class OneWeekExpiryIfForceStale(options: FetchOptions) : Repository.Cache.Options {

        /**
         * Cache-only fetches keep results for 604800000 ms; otherwise the caller's values apply.
         */
        private val maxAge = if (options.forceCache) ONE_WEEK_MILLIS else options.maxAge
        private val maxStale = if (options.forceCache) ONE_WEEK_MILLIS else options.maxStale

        override val freshFor: Long get() = maxAge

        override val staleFor: Long get() = maxStale

    }

    class UseCacheOnErrorInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val original = chain.proceed(chain.request())
            // Codes below 400, and 504, are returned as is; any other error response is closed
            // before the retry.
            if (original.code < 400 || original.code == 504) {
                return original
            } else {
                original.close()
            }

            // Error from the network: repeat the request, answered from the cache only
            val request = chain.request()
                    .newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()

            // If the cache holds nothing usable, OkHttp answers this request with a 504.
            return chain.proceed(request)
        }
    }

    companion object {
        /**
         * Seven days in milliseconds, which is 604800000.
         */
        @JvmField
        val ONE_WEEK_MILLIS = TimeUnit.DAYS.toMillis(7)
    }

}

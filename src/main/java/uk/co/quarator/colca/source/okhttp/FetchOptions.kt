/*
 * Holds the settings for one network fetch: max age and max stale in milliseconds, extra headers,
 * and flags for stale-on-error, cache-only and a JSON Accept header. Instances are made only
 * through Builder. Builder.from copies an existing instance so that a caller can adjust it, which
 * is how the network source adds headers.
 */
package uk.co.quarator.colca.source.okhttp

import java.util.HashMap
import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.Repository

class FetchOptions private constructor(val maxAge: Long, val maxStale: Long, val headers: Map<String, String>, val staleOnError: Boolean, val forceCache: Boolean, val acceptJson: Boolean) : Repository.Options {

    class Builder {
        /**
         * The defaults are zero age and zero stale, both flags off, and the JSON Accept header on.
         */
        private var maxAge: Long = 0
        private var maxStale: Long = 0
        private var staleOnError: Boolean = false
        private var forceCache: Boolean = false
        private var acceptJson = true

        private val headers = HashMap<String, String>()

        fun staleOnError(): Builder {
            staleOnError = true
            return this
        }

        fun forceCache(): Builder {
            forceCache = true
            return this
        }

        fun maxAge(maxAge: Long, timeUnit: TimeUnit): Builder {
            // The value is stored in milliseconds, so maxAge(5, MINUTES) stores 300000.
            this.maxAge = timeUnit.toMillis(maxAge)
            return this
        }

        fun maxStale(maxStale: Long, timeUnit: TimeUnit): Builder {
            this.maxStale = timeUnit.toMillis(maxStale)
            return this
        }

        fun disableAcceptJson(): Builder {
            this.acceptJson = false
            return this
        }

        /**
         * A repeated key replaces the earlier value.
         */
        fun header(key: String, value: String): Builder {
            this.headers.put(key, value)
            return this
        }

        fun build(): FetchOptions {
            // The built options receive this builder's own header map, not a copy.
            return FetchOptions(maxAge, maxStale, headers, staleOnError, forceCache, acceptJson)
        }

        companion object {
            @JvmStatic
            fun from(fetchOptions: FetchOptions): Builder {
                val builder = Builder()
                builder.maxAge = fetchOptions.maxAge
                builder.maxStale = fetchOptions.maxStale
                builder.forceCache = fetchOptions.forceCache
                builder.staleOnError = fetchOptions.staleOnError
                builder.headers.putAll(fetchOptions.headers)
                builder.acceptJson = fetchOptions.acceptJson
                return builder
            }
        }
    }
}

package uk.co.quarator.colca

import io.reactivex.Observable
import java.io.Reader

/**
 * A repository is responsible for returning data according to a data source,
 * given some query parameters (key), and optionally modifies the behaviour
 * based on the provided options.
 */
interface Repository<K, O : Repository.Options, T> {
    fun fetch(key: K, options: O): Observable<T>
    fun getStream(): Observable<T>

    /**
     * Provides an access-point for cache implementations, [getIfNotStale] should
     * return a cached response if the time since the request has not exceeded the value
     * defined in [Cache.Options.freshFor]. Similarly, [getIfFresh] should
     * return a cached response if the time since the request has not exceeded a value
     * defined in [Cache.Options.staleFor].
     */
    interface Cache<K, T> {
        /**
         * Interface for how the provided key was accessed/used, and is used for time
         * based calculations during retrieval for the contained data in [Cache].
         */
        interface Options {
            /**
             * Window after a write in which getIfNotStale returns the entry; CacheWithTTL adds it
             * to a millisecond timestamp.
             */
            val freshFor: Long
            /**
             * Entries past freshFor but still inside this window are returned by
             * SingleRequestRepository while it starts a refresh.
             */
            val staleFor: Long
        }

        /**
         * Provides a key/value data store interface, which the cache will wrap with staleness checks.
         * @see [uk.co.quarator.colca.cache.InMemoryDataSource]
         */
        interface DataSource<K, T> {
            /**
             * Returns null when nothing is held for the key, which the cache treats as a miss.
             */
            fun get(key: K): T?
            fun put(key: K, value: T)
        }

        fun getIfFresh(key: K, options: Options): T?
        fun getIfNotStale(key: K, options: Options): T?
        fun put(key: K, value: T)
    }

    /** Can be passed in to provide source-specific behaviour in processing the data read from a source, useful in
     * deserialising the data before it is inserted into the cache.
     */
    interface Deserialiser<T> {
        interface Validator<T> {
            fun isValid(value: T): Boolean
        }

        fun deserialise(reader: Reader): T
    }

    /**
     * Specifies the behaviour around a given set of options provided as part of the [fetch] call.
     */
    interface OptionModifier<O : Options> {
        /**
         * SingleRequestRepository uses the emitted options, not the ones passed to fetch, for both
         * cache lookup and fetching.
         */
        fun modify(options: O): Observable<O>
    }

    /** Specifies what data provider should be used. */
    interface Source<K, in O : Options> {
        /**
         * SourceBroker passes the returned Reader straight to the deserialiser.
         */
        fun openReader(key: K, options: O): Reader
        fun getCacheOptions(options: O): Cache.Options
    }

    /**
     * Marker type; implementations carry whatever a Source needs to open its reader and pick cache
     * options.
     */
    interface Options
}

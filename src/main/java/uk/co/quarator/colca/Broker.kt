package uk.co.quarator.colca

import io.reactivex.Observable

/**
 * Helps [SingleRequestRepository] to interact with the underlying data source.
 */
interface Broker<K, O : Repository.Options, T> {
    fun getStream(): Observable<T>

    fun fetch(key: K, options: O): Observable<T>

    /**
     * Maps fetch options to the freshness windows the cache checks against.
     */
    fun getCacheOptions(options: O): Repository.Cache.Options
}

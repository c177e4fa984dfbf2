package uk.co.quarator.colca

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Ensures that only one request for a given key is in flight at a time, so that
 * multiple subscribers can be satisfied by a single call to the [Broker].
 */
class SingleRequestRepository<K, O : Repository.Options, T>(private val cache: Repository.Cache<K, T>,
                                                            private val broker: Broker<K, O, T>,
                                                            private val modifier: Repository.OptionModifier<O>) : Repository<K, O, T> {

    /**
     * Key to the shared request currently running; the entry is removed on the first value or on
     * error, so later fetches start a new request.
     */
    private val inFlight = Collections.synchronizedMap(HashMap<K, Observable<T>>());

    override fun fetch(key: K, options: O): Observable<T> {
        return modifier.modify(options).flatMap { modified ->
            loadFromCache(key, modified)?.let { cached ->
                Observable.just(cached)
            } ?: run {
                getOrStartRequest(key, modified)
            }
        }
    }

    override fun getStream(): Observable<T> {
        return broker.getStream()
    }

    /** Checks if previous data is available in [cache], first using [Repository.Cache.getIfNotStale] and then
     * [Repository.Cache.getIfFresh] with the cache options for the provided options. If only the latter returns data,
     * it might mean that data is stale and an async request is started to refresh the [cache], in addition to
     * returning the stale data.
     *
     * @return null means that no cached data is available, and that data should be fetched from the data source.
     */
    private fun loadFromCache(key: K, options: O): T? {
        val cacheOptions = broker.getCacheOptions(options);
        val cacheResponse = cache.getIfNotStale(key, cacheOptions)
        if (cacheResponse != null) {
            return cacheResponse
        }
        // Reached only when getIfNotStale missed: a hit here is returned at once while a
        // background request refreshes the cache.
        val staleResponse = cache.getIfFresh(key, cacheOptions)
        if (staleResponse != null) {
            refreshCache(key, options)
        }
        return staleResponse
    }

    private fun getOrStartRequest(key: K, options: O): Observable<T> {
        // Reusing the running request means concurrent callers for one key share a single broker
        // fetch.
        synchronized(inFlight) {
            return inFlight.getOrPut(key) { startRequest(key, options) }
        }
    }

    private fun refreshCache(key: K, options: O) {
        getOrStartRequest(key, options).subscribeOn(Schedulers.io()).subscribe(Consumer { cache.put(key, it) })
    }

    private fun startRequest(key: K, options: O): Observable<T> {
        // share() lets every subscriber of the stored observable reuse one upstream subscription
        // while it is active.
        val makeRequest = broker.fetch(key, options)
                .serialize()
                .doOnNext(Consumer {
                    // Cache is written before the key is released, so a fetch that no longer finds
                    // an in-flight request can find the new value in the cache.
                    cache.put(key, it)
                    inFlight.remove(key)
                })
                .doOnError(Consumer { inFlight.remove(key) })
                .hide()
                .share()

        return makeRequest
    }
}

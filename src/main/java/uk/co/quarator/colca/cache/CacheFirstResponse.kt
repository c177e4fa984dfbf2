/*
 * Keeps the first value put for each key and returns it from both lookups, whatever the options.
 */
package uk.co.quarator.colca.cache

import uk.co.quarator.colca.Repository
import java.util.concurrent.ConcurrentHashMap

class CacheFirstResponse<K, T> : Repository.Cache<K, T> {

    private val store = ConcurrentHashMap<K, T>()

    override fun getIfFresh(key: K, options: Repository.Cache.Options): T? {
        return store[key]
    }

    override fun getIfNotStale(key: K, options: Repository.Cache.Options): T? {
        return store[key]
    }

    override fun put(key: K, value: T) {
        // putIfAbsent ignores later puts for a stored key, so values never refresh.
        store.putIfAbsent(key, value)
    }
}

/*
 * Serves the repository cache from memory, sending each lookup and store straight to an Android
 * LruCache.
 */
package uk.co.quarator.colca.cache.lrucache

import android.util.LruCache

import uk.co.quarator.colca.Repository

class LruCacheDataSource<K : Any, T : Any>(maxSize: Int) : Repository.Cache.DataSource<K, T> {

    /**
     * No size function is overridden, so each entry counts as one and maxSize caps the entry
     * count.
     */
    private val cache = LruCache<K, T>(maxSize)

    override fun get(key: K): T? = cache.get(key)

    override fun put(key: K, value: T) {
        cache.put(key, value)
    }
}

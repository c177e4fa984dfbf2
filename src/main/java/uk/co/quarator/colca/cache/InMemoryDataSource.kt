/*
 * Key/value store backed by a concurrent map: put overwrites, and get returns null for absent
 * keys.
 */
package uk.co.quarator.colca.cache

import uk.co.quarator.colca.Repository
import java.util.concurrent.ConcurrentHashMap

class InMemoryDataSource<K, T> : Repository.Cache.DataSource<K, T> {

    private val store = ConcurrentHashMap<K, T>()

    override fun get(key: K): T? {
        return store[key]
    }

    override fun put(key: K, value: T) {
        store[key] = value
    }
}

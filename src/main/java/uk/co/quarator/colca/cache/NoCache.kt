package uk.co.quarator.colca.cache

import uk.co.quarator.colca.Repository

/**
 * A no-op cache, for use when caching is not required.
 */
class NoCache<K, T> : Repository.Cache<K, T> {
    /**
     * Always misses, so every fetch goes to the broker or joins a running request.
     */
    override fun getIfFresh(key: K, options: Repository.Cache.Options): T? {
        return null
    }

    override fun getIfNotStale(key: K, options: Repository.Cache.Options): T? {
        return null
    }

    override fun put(key: K, value: T) {
        // no-op
    }
}

package uk.co.quarator.colca.cache

import uk.co.quarator.colca.Repository
import java.util.concurrent.ConcurrentHashMap

/**
 * Ensures data is not 'too' stale before returning. The current time which is used for the 'freshFor' checks
 * is provided through a lambda and is ideally mocked for testing ([currentTimeMs]).
 *
 * @param currentTimeMs lambda for accessing the current time in milliseconds.
 */
class CacheWithTTL<K, T> @JvmOverloads constructor(
        private val currentTimeMs: () -> Long,
        private val dataSource: Repository.Cache.DataSource<K, T> = InMemoryDataSource())
    : Repository.Cache<K, T> {

    private val writtenAt = ConcurrentHashMap<K, Long>()

    override fun getIfFresh(key: K, options: Repository.Cache.Options): T? {
        val now = currentTimeMs()
        // Inclusive bound: with a write at 1000 and staleFor 500, a read at 1500 still returns
        // data, one at 1501 does not.
        return if (now <= expiresAt(key, options.staleFor)) {
            dataSource.get(key)
        } else null
    }

    override fun getIfNotStale(key: K, options: Repository.Cache.Options): T? {
        val now = currentTimeMs()
        return if (now <= expiresAt(key, options.freshFor)) {
            dataSource.get(key)
        } else null
    }

    override fun put(key: K, value: T) {
        dataSource.put(key, value)
        writtenAt.put(key, currentTimeMs())
    }

    private fun expiresAt(key: K, duration: Long) = getWrittenAt(key) + duration

    /**
     * A key with no recorded write counts as written at time 0, so its window ends at the duration
     * itself.
     */
    private fun getWrittenAt(key: K) = writtenAt[key] ?: 0L
}

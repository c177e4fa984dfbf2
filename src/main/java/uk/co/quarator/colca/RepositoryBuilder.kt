/*
 * Assembles a broker, cache and option modifier into a SingleRequestRepository. Without setters
 * the cache is NoCache and the modifier is NoOpModifier. Setters return the same builder for
 * chaining, and each build call creates a new repository over the current values.
 */
package uk.co.quarator.colca

import uk.co.quarator.colca.cache.NoCache
import uk.co.quarator.colca.modifier.NoOpModifier

class RepositoryBuilder<K, O : Repository.Options, T>(private val broker: Broker<K, O, T>) {
    private var cache: Repository.Cache<K, T> = NoCache()
    private var modifier: Repository.OptionModifier<O> = NoOpModifier()

    /**
     * Wraps the source and deserialiser in a SourceBroker.
     */
    constructor(source: Repository.Source<K, O>, deserialiser: Repository.Deserialiser<T>)
            : this(SourceBroker(source, deserialiser))

    fun setCache(cache: Repository.Cache<K, T>): RepositoryBuilder<K, O, T> {
        this.cache = cache
        return this
    }

    fun setModifier(modifier: Repository.OptionModifier<O>): RepositoryBuilder<K, O, T> {
        this.modifier = modifier
        return this
    }

    fun build(): Repository<K, O, T> = SingleRequestRepository(cache, broker, modifier)
}

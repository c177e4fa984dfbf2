package uk.co.quarator.colca

import io.reactivex.Observable

/**
 * Contains convenience static methods for calling [Repository] methods, allows use in languages
 * such as Java which can require redundant boilerplate when calling implemented methods, through
 * the use of additional syntactic support in Kotlin.
 */
object RepositoryHelper {
    /**
     * Saves Java callers building NoOptions themselves; each call passes a new instance.
     */
    @JvmStatic fun <K, T>fetchOnce(repository: Repository<K, NoOptions, T>,
                               key: K): Observable<T> =
            repository.fetch(key, NoOptions())
}

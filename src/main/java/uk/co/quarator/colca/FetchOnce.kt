package uk.co.quarator.colca

import io.reactivex.Observable

/**
 * Kotlin form of [RepositoryHelper.fetchOnce]: fetches with a new [NoOptions].
 */
fun <K, T> Repository<K, NoOptions, T>.fetchOnce(key: K): Observable<T> = RepositoryHelper.fetchOnce(this, key)

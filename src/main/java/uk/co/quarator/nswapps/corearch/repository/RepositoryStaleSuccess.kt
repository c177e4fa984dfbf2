package uk.co.quarator.nswapps.corearch.repository

/**
 * Data from storage, given when the fresh request failed.
 */
data class RepositoryStaleSuccess<out T>(val data: T, val error: Throwable) : RepositoryResult<T>()

package uk.co.quarator.nswapps.corearch.repository

/**
 * What a repository request gives: fresh data, data from the cache when the network failed, or a
 * failure.
 */
sealed class RepositoryResult<out T>

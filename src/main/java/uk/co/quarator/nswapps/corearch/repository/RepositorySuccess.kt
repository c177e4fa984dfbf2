/*
 * The fresh RepositoryResult: data from a request that succeeded, with no error.
 */
package uk.co.quarator.nswapps.corearch.repository

data class RepositorySuccess<out T>(val data: T) : RepositoryResult<T>()

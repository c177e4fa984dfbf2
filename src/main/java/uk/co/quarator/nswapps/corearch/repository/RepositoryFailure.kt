/*
 * The failed RepositoryResult: no data, only the error that caused it.
 */
package uk.co.quarator.nswapps.corearch.repository

data class RepositoryFailure(val error: Throwable) : RepositoryResult<Nothing>()

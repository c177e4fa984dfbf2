package uk.co.quarator.news.wsu.editionsconfig.repository

import java.io.IOException
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig
import uk.co.quarator.news.wsu.editionsconfig.repository.local.WSUEditionsConfigStorage
import uk.co.quarator.news.wsu.editionsconfig.repository.network.WSUEditionsConfigNetworkRepository
import uk.co.quarator.nswapps.corearch.repository.RepositoryFailure
import uk.co.quarator.nswapps.corearch.repository.RepositoryResult
import uk.co.quarator.nswapps.corearch.repository.RepositoryStaleSuccess
import uk.co.quarator.nswapps.corearch.repository.RepositorySuccess

/**
 * The network first: a fetched config is stored and given as fresh; when the fetch fails, the
 * stored (or bundled) config is given as stale; with neither, the failure.
 */
class WSUEditionsConfigRepository(
    private val networkRepository: WSUEditionsConfigNetworkRepository,
    private val storage: WSUEditionsConfigStorage
) {
    suspend fun request(url: String): RepositoryResult<WSUEditionsConfig> {
        val error = try {
            val config = networkRepository.fetch(url)
            try {
                storage.write(config)
            } catch (ignored: IOException) {
                // a config that can't be kept is still given
            }
            return RepositorySuccess(config)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e
        }
        return storage.read()?.let { RepositoryStaleSuccess(it, error) } ?: RepositoryFailure(error)
    }
}

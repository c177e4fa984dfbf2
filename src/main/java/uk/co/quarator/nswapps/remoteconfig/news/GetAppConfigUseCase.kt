package uk.co.quarator.nswapps.remoteconfig.news

import javax.inject.Inject
import uk.co.quarator.nswapps.remoteconfig.news.data.AppConfig
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository

/**
 * Reads the configuration afresh on every call, so a fetched remote value applies without a
 * restart.
 */
class GetAppConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : AppConfigUseCase {
    override fun getAppConfig(): AppConfig = AppConfig.from(remoteConfigRepository.getConfig())
}

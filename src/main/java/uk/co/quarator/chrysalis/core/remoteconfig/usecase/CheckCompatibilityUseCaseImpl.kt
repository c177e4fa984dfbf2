package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The start-up resets the remote config to the bundled defaults when the app's version code rises
 * and then stores that version code; until then the values in use were fetched for an older
 * version, and the config is not compatible.
 */
class CheckCompatibilityUseCaseImpl(
    private val appConfigUseCase: AppConfigUseCase,
    private val appInfo: AppInfo,
    private val preferencesRepository: PreferencesRepository,
) : CheckCompatibilityUseCase {
    override fun isCompatible(): Boolean = preferencesRepository.remoteConfigAppVersion >= appInfo.versionCode
}

package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * An update is needed while this build's version code is below the minimum version code of the
 * remote config ([MINIMUM_VERSION_CODE_KEY]); without that value (0) no version must update.
 */
class ForceUpdateUseCaseImpl(
    private val appConfigUseCase: AppConfigUseCase,
    private val appInfo: AppInfo,
    private val remoteConfig: FirebaseRemoteConfig,
) : ForceUpdateUseCase {

    override fun checkForForceUpdate(onResult: (isUpdateNeeded: Boolean) -> Unit) {
        onResult(appInfo.versionCode < remoteConfig.getLong(MINIMUM_VERSION_CODE_KEY))
    }

    companion object {
        const val MINIMUM_VERSION_CODE_KEY = "force_update_minimum_version_code"
    }
}

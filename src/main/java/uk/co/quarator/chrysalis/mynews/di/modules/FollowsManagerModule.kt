package uk.co.quarator.chrysalis.mynews.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.mynews.domain.UasFeatureFlagAwareFollowsManager
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.uas.UASClient
import uk.co.quarator.uas.follows.FollowsManager

/**
 * The user's follows through the activity service, while the app config lets My News use it.
 */
@Module(includes = [UASClientModule::class])
object FollowsManagerModule {

    @Provides
    fun providesFollowManager(appConfigUseCase: AppConfigUseCase, uasClient: UASClient): FollowsManager =
        UasFeatureFlagAwareFollowsManager(appConfigUseCase, uasClient.followsManager)
}

/*
 * Provides a screen launcher that has two things registered on it before it is handed out: the
 * app's screen creator, built from the feature-set provider, and a stats handler, built from the
 * analytics service. A new launcher is built per injection.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.v3.app.AppScreenCreator
import bbc.mobile.news.v3.app.AppStatsHandler
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.uiaction.ScreenLauncher
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

@Module
class ScreenLauncherModule {
    @Provides
    fun provideLauncher(
            featureSetProvider: FeatureSetProvider,
            analyticsService: AnalyticsService
    ): ScreenLauncherContract.Launcher {
        return ScreenLauncher().apply {
            registerScreenCreator(AppScreenCreator(featureSetProvider))
            registerStatsHandler(AppStatsHandler(analyticsService))
        }
    }
}

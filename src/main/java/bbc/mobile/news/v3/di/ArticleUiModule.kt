/*
 * Supplies the article UI with media statistics, a player option and an article stats listener.
 * The stats listener does nothing, and the player option depends on a preference.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.common.provider.PreferencesProvider
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.EchoAVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption

@Module
object ArticleUiModule {

    @Provides
    @JvmStatic
    fun provideAvStatisticsFactory(echo: Echo): AVStatisticsProviderFactory {
        return EchoAVStatisticsProviderFactory(echo)
    }

    @Provides
    @JvmStatic
    fun provideMediaPlayerOption(preferencesProvider: PreferencesProvider): MediaPlayerOption {
        // Unscoped, so the preference is read again each time this option is injected, not once at
        // startup.
        return MediaPlayerOption(preferencesProvider.isEnabled())
    }

    @Provides
    @JvmStatic
    fun provideArticleStats(): ArticleStatsInterface {
        // No-op implementation: both progress and event callbacks discard their arguments, so no
        // article stats are recorded from here.
        return object : ArticleStatsInterface {
            override fun onArticleProgress(currentItem: Int, numberOfItems: Int) {}

            override fun onArticleEvent(assetId: String) {}
        }
    }
}

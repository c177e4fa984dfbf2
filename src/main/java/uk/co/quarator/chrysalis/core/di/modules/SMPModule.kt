package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapperImpl
import uk.co.quarator.chrysalis.core.stats.EchoAVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpcontrib.echostats.EchoUserInteractionStatisticsProvider

/**
 * The media player of the core graph: its view model and the screens' wrapper of it, the name and
 * version its play requests carry, and the renderer's player factory, whose players report to the
 * app's analytics client.
 */
@Module
object SMPModule {

    private const val AGENT_NAME = "ExampleApp"

    @Provides
    fun bindsSMPViewModel(smpViewModel: SMPViewModel): ViewModel = smpViewModel

    @Provides
    fun provideSMPAgentConfig(appInfo: AppInfo): SmpAgentConfig = SmpAgentConfig(AGENT_NAME, appInfo.versionName)

    @Provides
    @Singleton
    fun bindsSMPViewModelWrapper(smpViewModel: SMPViewModel): SMPViewModelWrapper = SMPViewModelWrapperImpl(smpViewModel)

    @Provides
    fun provideMediaPlayerFactory(
        agentConfiguration: SmpAgentConfig,
        authToolkitEchoProvider: AuthToolkitEchoProvider,
        context: Context,
    ): MediaPlayerFactory {
        val echo = authToolkitEchoProvider.echo
        return MediaPlayerFactory(
            context,
            agentConfiguration,
            EchoAVStatisticsProviderFactory(echo),
            EchoUserInteractionStatisticsProvider(echo),
        )
    }
}

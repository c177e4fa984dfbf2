/*
 * Builds configured SMP player instances. createBuilder applies the fixed setup: context, agent
 * name and version, the statistics provider, a plugin that exits fullscreen when playback ends, a
 * fallback plugin, embedded UI options, artwork fetching and subtitles on by default. createSmp
 * then optionally adds a share plugin before building.
 */
package uk.co.quarator.rubik.videowall.smp.media

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin
import uk.co.quarator.smpan.ui.config.UiConfigOptions
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

class SMPFactory @Inject constructor(private val context: Context,
                                     private val statisticsProvider: UserInteractionStatisticsProvider,
                                     private val configOptions: UiConfigOptions,
                                     private val artworkFetcher: ArtworkFetcher,
                                     private val smpAgentConfig: SmpAgentConfig) {
    /**
     * Each call makes a new builder, so every returned SMP is separate; passing null skips the
     * share plugin.
     */
    fun createSmp(sharePluginFactory: SmpSharePlugin.Factory?): SMP {

        val smpBuilder = createBuilder()

        sharePluginFactory?.let {
            smpBuilder.with(it)
        }

        return smpBuilder.build()
    }

    private fun createBuilder(): SMPBuilder {
        val smpBuilder = SMPBuilder.create(context, smpAgentConfig.agentName, smpAgentConfig.versionNumber, statisticsProvider)
        smpBuilder.with(ExitFullscreenWhenEndedPlugin.Factory())
        // The fallback plugin factory gets the same statistics provider as the builder.
        smpBuilder.with(BBCMediaPlayerFallbackPluginFactory.createPluginFactory(context,statisticsProvider))
        smpBuilder.withEmbeddedUiConfigOptions(configOptions)
        smpBuilder.with(artworkFetcher)
        smpBuilder.withSubtitlesDefaultedOn()

        return smpBuilder
    }

}

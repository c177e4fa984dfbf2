package uk.co.quarator.rubik.mediaplayer.di

import android.content.Context

import com.quarator.news.remoteconfiguration.endpoint.MediaSelectorEndpointProvider

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Singleton

import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.config.UiConfigOptions
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

@Module(includes = [MediaNotificationModule::class, SMPPluginModule::class])
object MediaPlayerModule {

    /**
     * The media selector's base URL for requests without a token, as the stream the selector
     * configuration provider reads: the remote configuration's media selector endpoint.
     * Injection points ask for it by this name.
     */
    @Provides
    @Named("insecureSelector")
    @JvmStatic
    fun providesInsecureMediaSelector(): Observable<MediaSelectorBaseUrl> =
        MediaSelectorEndpointProvider.instance.observeInsecureMediaSelector()

    /**
     * Singleton, so every injection point shares one SMP with the same plugins registered.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesSMP(context: Context,
                    smpAgentConfig: SmpAgentConfig,
                    userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
                    plugins: Set<@JvmSuppressWildcards PlayoutWindow.PluginFactory>): SMP {
        val smp = SMPBuilder.create(context, smpAgentConfig.agentName, smpAgentConfig.versionNumber,
                userInteractionStatisticsProvider)
                .with(GlideArtworkFetcher(context))
                .withSubtitlesDefaultedOn()
                .withEmbeddedUiConfigOptions(object : UiConfigOptions {
                    override fun getLiveIndicatorEdgeTolerance(): Nothing? = null

                    override fun displayVolumeIcon(): Boolean = true

                    override fun hideTitles(): Boolean = true
                })
                .build()
        // Each factory contributed to the set is registered on the built instance.
        for (factory in plugins) {
            smp.registerPlugin(factory)
        }
        return smp!!
    }

    /**
     * The media selector's base URL for requests with a token (the remote configuration's secure
     * media selector endpoint); injection points ask for it by this name.
     */
    @Provides
    @Named("secureSelector")
    @JvmStatic
    fun providesSecureMediaSelector(): Observable<SecureMediaSelectorBaseUrl> =
        MediaSelectorEndpointProvider.instance.observeSecureMediaSelector()
}

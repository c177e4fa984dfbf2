/*
 * Binds the video wall's playback pieces: one SMP per activity scope, VideoWallPlayer and its
 * Binder mapped to concrete classes, and two delegates that answer per-position questions by
 * calling into VideoWallAdapter.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoLoadedDelegate
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * The video wall's player: one SMP for the screen, its media player and row binder, and the
 * adapter's answers about each position's video.
 */
@Module
object PlayerModule {
    /**
     * ActivityScope makes the graph build this SMP once per component and hand the same instance
     * to every user within that component.
     */
    @Provides
    @ActivityScope
    fun providesSmp(
        context: Context,
        smpAgentConfig: SmpAgentConfig,
        userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
    ): SMP = SMPBuilder.create(
        context,
        smpAgentConfig.agentName,
        smpAgentConfig.versionNumber,
        userInteractionStatisticsProvider,
    ).build()

    /**
     * Exposes VideoWallPlayerBinder as VideoWallPlayer.Binder. This binding is unscoped, so
     * callers get whatever the binder's own binding supplies.
     */
    @Provides
    fun bindVideoWallBinder(binder: VideoWallPlayerBinder): VideoWallPlayer.Binder = binder

    @Provides
    fun bindVideoWallPlayer(mediaPlayer: VideoWallMediaPlayer): VideoWallPlayer = mediaPlayer

    /**
     * The bound reference ties the delegate to the adapter instance given here. hasStarted is
     * called later, each time the delegate asks, and the same holds for isLoaded below.
     */
    @Provides
    fun providesProgressDelegate(adapter: VideoWallAdapter): VideoProgressDelegate =
        VideoProgressDelegate(adapter::hasStarted)

    @Provides
    fun providesVideoLoadedDelegate(adapter: VideoWallAdapter): VideoLoadedDelegate =
        VideoLoadedDelegate(adapter::isLoaded)
}

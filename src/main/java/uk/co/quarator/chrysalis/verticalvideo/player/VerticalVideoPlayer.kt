/*
 * Plays the vertical video screen's portrait videos through one SMP built at construction and
 * reused for every bind. Each bindPlayer call builds an on-demand video play request with its
 * statistics, swaps in the single playing listener, and attaches a new playout window to the given
 * container. release detaches the listener and stops the SMP.
 */
package uk.co.quarator.chrysalis.verticalvideo.player

import android.content.Context
import android.view.ViewGroup
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode
import uk.co.quarator.smpan.video.ProductName
import uk.co.quarator.smpan.video.ProductVersion
import uk.co.quarator.smpan.video.VODPlayRequestBuilder

/**
 * One SMP for the screen: each bound video gets a playout window of it in its media container, and
 * the playing listener of the video bound last.
 */
internal class VerticalVideoPlayer(
    private val context: Context,
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsFactory: AVStatisticsProviderFactory,
    userInteractionStatisticsProvider: UserInteractionStatisticsProvider
) {
    /**
     * Built once per player, so every bound video shares it; the agent name and version come from
     * smpAgentConfig.
     */
    private val smp: SMP = SMPBuilder.create(
        context,
        smpAgentConfig.agentName,
        smpAgentConfig.versionNumber,
        userInteractionStatisticsProvider
    ).build()

    /**
     * Listener of the most recently bound video, kept so that it can be removed on the next bind
     * or on release.
     */
    private var playingListener: SMPObservable.PlayerState.Playing? = null

    fun bindPlayer(
        vpid: String,
        teasureImageUrl: String?,
        videoDurationMillis: Long?,
        mediaContainer: ViewGroup,
        playerStateListener: SMPObservable.PlayerState.Playing,
        episodePid: String?,
        parentBrand: String?,
        mediaSetName: String?
    ) {
        val statistics = avStatisticsFactory.newInstance(
            vpid,
            episodePid,
            parentBrand,
            MediaMetadata.MediaType.ONDEMAND,
            MediaMetadata.MediaAvType.VIDEO,
            mediaSetName
        )
        val builder = VODPlayRequestBuilder(
            context,
            ProductName(smpAgentConfig.agentName),
            ProductVersion(smpAgentConfig.versionNumber)
        ).forVpid(vpid, statistics)
        teasureImageUrl?.let { builder.with(MediaContentHoldingImage(it)) }
        // Only positive durations are passed on. A null, 0 or negative value leaves the duration
        // unset, while 90000 becomes a MediaDuration of 90 seconds.
        videoDurationMillis?.takeIf { it > 0L }?.let { builder.with(MediaDuration.fromMilliseconds(it)) }
        builder.with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)

        // Removing the previous listener first keeps exactly one playing listener on the shared
        // SMP, so playing events reach only the video bound last.
        playingListener?.let { smp.removePlayingListener(it) }
        smp.addPlayingListener(playerStateListener)
        playingListener = playerStateListener

        // Clearing the container before attaching means a reused container holds only the new
        // playout window.
        mediaContainer.removeAllViews()
        smp.embeddedPlayoutWindow(builder.build()).attachToViewGroup(mediaContainer)
    }

    fun release() {
        // Forgetting the listener lets a later bind start with no stale listener to remove.
        playingListener?.let { smp.removePlayingListener(it) }
        playingListener = null
        smp.stop()
    }
}

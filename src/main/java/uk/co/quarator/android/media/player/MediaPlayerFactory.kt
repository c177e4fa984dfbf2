/*
 * Builds in-place players for the renderer. createMediaPlayer wraps a MediaSource in an
 * SMPClipPlayer that does nothing until load. On load it builds an SMP, puts the SMP's embedded
 * playout window into the given view and listens for the end of playback. playRequest turns the
 * source into a live, on-demand video or on-demand audio request. unload drops the listener and
 * the SMP, so a later load builds a fresh one.
 */
package uk.co.quarator.android.media.player

import android.content.Context
import android.view.ViewGroup
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.AODDASHPlayRequestBuilder
import uk.co.quarator.smpan.AODProductName
import uk.co.quarator.smpan.AODProductVersion
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode
import uk.co.quarator.smpan.video.ProductName
import uk.co.quarator.smpan.video.ProductVersion
import uk.co.quarator.smpan.video.VODPlayRequestBuilder

/**
 * Makes the renderer's in-place players for playable media: each clip gets its own SMP, which
 * plays the clip's play request (on-demand video or audio, or its live stream) in the view the
 * renderer gives it.
 */
class MediaPlayerFactory(
    private val context: Context,
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsFactory: AVStatisticsProviderFactory,
    private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
) {

    /**
     * No SMP is made here; load builds it.
     */
    fun createMediaPlayer(source: MediaSource): MediaPlayer = SMPClipPlayer(source)

    /** On-demand video or audio by its vpid, or the simulcast of a live source; with its length when known. */
    private fun playRequest(source: MediaSource): PlayRequest {
        // Any type other than VIDEO is played as audio.
        val avType = if (source.type == MediaSource.Type.VIDEO) MediaMetadata.MediaAvType.VIDEO else MediaMetadata.MediaAvType.AUDIO
        val mediaType = if (source.isLive) MediaMetadata.MediaType.SIMULCAST else MediaMetadata.MediaType.ONDEMAND
        // Statistics are made for each request and tagged with the same media and AV type as the
        // request.
        val statistics = avStatisticsFactory.newInstance(source.id, source.episodePid, null, mediaType, avType, null)
        // Live wins over type: a live video and a live audio source both take the simulcast path,
        // by id, with a user agent from the agent config.
        val builder: PlayRequestBuilder = when {
            source.isLive -> PlayRequest.create(
                MediaContentVpid(source.id, UserAgent(smpAgentConfig.agentName, smpAgentConfig.versionNumber)),
                mediaType,
                avType,
                statistics,
            )
            avType == MediaMetadata.MediaAvType.VIDEO ->
                VODPlayRequestBuilder(context, ProductName(smpAgentConfig.agentName), ProductVersion(smpAgentConfig.versionNumber))
                    .forVpid(source.id, statistics)
            else ->
                AODDASHPlayRequestBuilder(context, AODProductName(smpAgentConfig.agentName), AODProductVersion(smpAgentConfig.versionNumber))
                    .forVpid(source.id, statistics)
        }
        builder.with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
        // The duration is set only for on-demand sources with a positive length; for example, 90 s
        // becomes 90000 ms, while zero, a negative or null duration, or any live source leaves it
        // unset.
        source.duration?.inWholeMilliseconds?.takeIf { it > 0L && !source.isLive }?.let { builder.with(MediaDuration.fromMilliseconds(it)) }
        return builder.build()
    }

    /** One clip's SMP: built on load, its playout window put into the renderer's view; ending the clip closes it. */
    private inner class SMPClipPlayer(private val source: MediaSource) : MediaPlayer {
        private var smp: SMP? = null
        private var endedListener: SMPObservable.PlayerState.Ended? = null

        override fun load(mediaContainer: ViewGroup, onPlaybackStopped: () -> Unit) {
            // Reuses the SMP from an earlier load of this clip and builds one only on the first
            // load or after unload.
            val player = smp ?: SMPBuilder.create(
                context,
                smpAgentConfig.agentName,
                smpAgentConfig.versionNumber,
                userInteractionStatisticsProvider,
            ).build().also { smp = it }
            // The previous load's listener is removed first, so a reload leaves a single Ended
            // listener and onPlaybackStopped fires once per end.
            endedListener?.let { player.removeEndedListener(it) }
            endedListener = SMPObservable.PlayerState.Ended { onPlaybackStopped() }.also { player.addEndedListener(it) }
            // Clears the container so that it holds only this playout window.
            mediaContainer.removeAllViews()
            player.embeddedPlayoutWindow(playRequest(source)).attachToViewGroup(mediaContainer)
        }

        override fun play() {
            // Before load, or after unload, play and stop do nothing.
            smp?.play()
        }

        override fun stop() {
            smp?.stop()
        }

        override fun unload() {
            val player = smp ?: return
            // The listener is removed and cleared before the player is dropped, so a later load on
            // this object starts with none.
            endedListener?.let { player.removeEndedListener(it) }
            endedListener = null
            player.stop()
            smp = null
        }
    }
}

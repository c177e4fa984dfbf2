/*
 * Wraps one ExoPlayer 2 instance, created with the adapter, behind NarrowedExoPlayer. prepare
 * chooses a media source by the AV transfer format; when a subtitle URL is given, it builds a DASH
 * source that carries the subtitles. Either way, load sets the source and prepares the player.
 * Each addListener call translates player and analytics callbacks into the narrower listener. A
 * listener registered at construction routes cues to the subtitle view once one is attached.
 */
package uk.co.quarator.smpan.playeradapter

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.DefaultDashMediaSourceFactory
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.DefaultMp3MediaSourceFactory
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.subtitleFormatFromUri
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.withCaptionsParser
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.withSideloadedPlainSubtitles
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/**
 * A NarrowedExoPlayer on ExoPlayer 2: media sources by transfer format, sent with the user agent,
 * subtitles side-loaded (plain) or added as a DASH captions set, events turned into Listener calls.
 */
internal class ExoPlayerAdapter(
    private val context: Context,
    private val avTransferFormat: AvTransferFormat,
    private val subtitleTransferFormat: SubtitleTransferFormat
) : NarrowedExoPlayer {

    /**
     * Built eagerly, so each adapter owns its own player. Calls must come from the thread whose
     * looper the player was built on.
     */
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()
    /**
     * Null until attachSubtitlesViewGroup runs; cues that arrive before then are dropped.
     */
    private var subtitleView: SubtitleView? = null

    /**
     * Read only when prepare builds data sources, so replacing it affects later prepares only.
     */
    override var userAgentStringBuilder = UserAgentStringBuilder()

    /**
     * ExoPlayer reports TIME_UNSET until the duration is known; that becomes 0 here, so 0 can also
     * mean "not yet known".
     */
    override val durationInMs: Long
        get() = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L

    override val currentPositionInMs: Long
        get() = player.currentPosition

    /**
     * Registered once, apart from client listeners, so subtitles show even when no listener has
     * been added.
     */
    init {
        player.addListener(object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                subtitleView?.setCues(cueGroup.cues)
            }
        })
    }

    /**
     * Each call adds a new player listener and a new analytics listener; the same listener added
     * twice gets every event twice.
     */
    override fun addListener(listener: NarrowedExoPlayer.Listener) {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // STATE_IDLE has no branch, so it sends nothing.
                when (playbackState) {
                    Player.STATE_READY -> listener.ready()
                    Player.STATE_BUFFERING -> listener.buffering()
                    Player.STATE_ENDED -> listener.ended()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // The exception is not passed on; the listener only learns that playback failed.
                listener.errored()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // A zero height, as in VideoSize.UNKNOWN, is skipped.
                if (videoSize.height > 0) listener.videoSizeChanged(videoSize.width, videoSize.height)
            }
        })
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
                // Without a track format there is no bitrate to report.
                val format = mediaLoadData.trackFormat ?: return
                when (mediaLoadData.trackType) {
                    // Integer division turns bits per second into kbps, e.g. 2,500,000 becomes
                    // 2500; Format.NO_VALUE (-1) becomes 0.
                    C.TRACK_TYPE_VIDEO -> listener.videoBitrateChanged(format.bitrate / 1000)
                    C.TRACK_TYPE_AUDIO -> listener.audioBitrateChanged(format.bitrate / 1000)
                }
            }

            override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo,
                                     mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
                // Every load error is reported under the fixed id "loading_error", whether or not
                // it was cancelled; when the exception has no message, its class name is used.
                listener.loadingError("loading_error", error.message ?: error.javaClass.simpleName)
            }
        })
    }

    override fun prepare(url: String) {
        // Dash uses the DASH factory; Progressive uses DefaultMp3MediaSourceFactory. Both receive
        // the user agent builder itself.
        val mediaSource = when (avTransferFormat) {
            AvTransferFormat.Dash -> DefaultDashMediaSourceFactory(context)
            AvTransferFormat.Progressive -> DefaultMp3MediaSourceFactory(context)
        }.createMediaSource(url, userAgentStringBuilder)
        load(mediaSource)
    }

    /**
     * Always builds a DASH source, whatever avTransferFormat says, so this overload only suits
     * DASH content.
     */
    override fun prepare(url: String, subtitleUrl: String) {
        // The user agent string is built once here, so later changes to userAgentStringBuilder do
        // not reach this source.
        val dataSourceFactory = DefaultDataSource.Factory(context,
            DefaultHttpDataSource.Factory().setUserAgent(userAgentStringBuilder.build()))
        val dashFactory = DashMediaSource.Factory(dataSourceFactory)
        // A format read from the subtitle URL wins; subtitleTransferFormat is used only when
        // subtitleFormatFromUri returns null.
        val factory = when (subtitleFormatFromUri(subtitleUrl) ?: subtitleTransferFormat) {
            SubtitleTransferFormat.Dash -> dashFactory.withCaptionsParser(subtitleUrl)
            SubtitleTransferFormat.Plain -> dashFactory.withSideloadedPlainSubtitles(subtitleUrl, dataSourceFactory)
        }
        load(factory.createMediaSource(MediaItem.fromUri(url)))
    }

    private fun load(mediaSource: MediaSource) {
        // Replaces any current media. Playback only starts once play is called, or if
        // playWhenReady was already set.
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    override fun play() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    override fun stop() {
        player.stop()
    }

    override fun release() {
        // ExoPlayer must not be used after release, so a released adapter cannot be prepared
        // again.
        player.release()
    }

    override fun seekTo(positionInMs: Long) {
        player.seekTo(positionInMs)
    }

    override fun setVolume(volume: Float) {
        // ExoPlayer's volume runs from 0 (silent) to 1 (full).
        player.volume = volume
    }

    override fun getVolume(): Float = player.volume

    override fun setPlaybackRate(rate: Float) {
        // Changes only the speed; the pitch stays as it was.
        player.setPlaybackSpeed(rate)
    }

    override fun getPlaybackRate(): Float = player.playbackParameters.speed

    override fun setAudioRoleFlag(roleFlags: Int) {
        // Keeps every other track selection parameter and changes only the preferred audio role
        // flags.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredAudioRoleFlags(roleFlags)
            .build()
    }

    override fun setVideoSurface(surface: Surface) {
        player.setVideoSurface(surface)
    }

    override fun clearVideoSurface() {
        player.clearVideoSurface()
    }

    override fun attachSubtitlesViewGroup(viewGroup: ViewGroup) {
        // Each call makes a new view that fills the group and points cues at it alone; an earlier
        // view stays in its group but gets no more cues.
        val view = SubtitleView(viewGroup.context)
        viewGroup.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        subtitleView = view
    }
}

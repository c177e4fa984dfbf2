package uk.co.quarator.smpan.playeradapter

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** The part of ExoPlayer the decoders use, with its events in the decoders' terms. */
interface NarrowedExoPlayer {

    interface Listener {
        fun ready()

        fun buffering()

        fun ended()

        fun errored()

        fun loadingError(smpErrorID: String, smpErrorMessage: String) {}

        fun audioBitrateChanged(bitrate: Int)

        fun videoBitrateChanged(bitrate: Int)

        fun videoSizeChanged(width: Int, height: Int)
    }

    var userAgentStringBuilder: UserAgentStringBuilder

    val durationInMs: Long

    val currentPositionInMs: Long

    fun addListener(listener: Listener)

    fun prepare(url: String)

    fun prepare(url: String, subtitleUrl: String)

    fun play()

    fun pause()

    fun stop()

    fun release()

    fun seekTo(positionInMs: Long)

    fun setVolume(volume: Float)

    fun getVolume(): Float

    fun setPlaybackRate(rate: Float)

    fun getPlaybackRate(): Float

    /** Prefers the audio track whose role flags (TrackRoleFlag raw values, or-ed) match. */
    fun setAudioRoleFlag(roleFlags: Int)

    fun setVideoSurface(surface: Surface)

    fun clearVideoSurface()

    fun attachSubtitlesViewGroup(viewGroup: ViewGroup)
}

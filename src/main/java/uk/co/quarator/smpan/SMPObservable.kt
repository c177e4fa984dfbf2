/*
 * Declares the listener contract for observing a media player. Callers implement the nested
 * callback interfaces and register them to hear about player state changes, preparation, metadata,
 * progress, audio tracks, encoding details and subtitles. Every add method has a matching remove
 * method that takes the same listener type. Player states are split into separate interfaces, so a
 * listener can subscribe to just the states it needs.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.PlaybackRate
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

interface SMPObservable {

    /**
     * Each player state has its own add method, so one object can implement several PlayerState
     * interfaces and be registered once per state it wants.
     */
    fun addStoppingListener(stoppedListener: PlayerState.Stopped)
    fun addLoadingListener(loading: PlayerState.Loading)
    fun addPlayingListener(playing: PlayerState.Playing)
    fun addEndedListener(endedListener: PlayerState.Ended)
    fun addPreparingListener(preparing: PreparingListener)
    fun addPausedListener(paused: PlayerState.Paused)
    fun addErrorStateListener(errorListener: PlayerState.Error)
    fun addUnpreparedListener(unpreparedListener: PlayerState.Unprepared)
    fun addMetadataListener(metadataListener: MetadataListener)

    fun addProgressListener(progressListener: ProgressListener)
    fun addAudioTrackListener(audioTracksListener: AudioTracksListener)
    fun addMediaEncodingListener(mediaEncodingListener: MediaEncodingListener)
    fun addSubtitlesStatusListener(subtitlesStatusListener: SubtitlesStatusListener)
    fun addSubtitlesUrlListener(subtitlesUrlListener: SubtitlesUrlListener)

    fun removeStoppingListener(stoppedListener: PlayerState.Stopped)
    fun removeLoadingListener(loading: PlayerState.Loading)
    fun removePlayingListener(playing: PlayerState.Playing)
    fun removeEndedListener(endedListener: PlayerState.Ended)
    fun removePausedListener(paused: PlayerState.Paused)

    fun removePreparingListener(preparing: PreparingListener)
    fun removeErrorStateListener(errorListener: PlayerState.Error)
    fun removeUnpreparedListener(unpreparedListener: PlayerState.Unprepared)

    fun removeMetadataListener(metadataListener: MetadataListener)
    fun removeProgressListener(progressListener: ProgressListener)
    fun removeAudioTrackListener(audioTracksListener: AudioTracksListener)
    fun removeMediaEncodingListener(mediaEncodingListener: MediaEncodingListener)
    fun removeSubtitleStatusListener(subtitlesStatusListener: SubtitlesStatusListener)
    fun removeSubtitlesUrlListener(subtitlesUrlListener: SubtitlesUrlListener)

    /**
     * Kept outside PlayerState and registered through addPreparingListener and
     * removePreparingListener.
     */
    interface PreparingListener {
        /**
         * Called when preparing of a piece of media starts.
         */
        fun startedPreparing()
    }

    /**
     * PlayerState declares no methods of its own and only groups the per-state callback
     * interfaces.
     */
    interface PlayerState {
        interface Unprepared {
            fun idle()
        }

        /**
         * Playing, Loading and Error each pair an entry callback with a leaving callback, so their
         * implementers must provide both methods.
         */
        interface Playing {
            fun playing()
            fun leavingPlaying()
        }

        interface Loading {
            fun loading()
            fun leavingLoading()
        }

        /**
         * Paused, Ended and Stopped are fun interfaces, so Kotlin callers can pass a lambda for
         * them instead of an object.
         */
        fun interface Paused {
            fun paused()
        }

        fun interface Ended {
            fun ended()
        }

        fun interface Stopped {
            fun stopped()
        }

        /**
         * Only the entry callback carries the SMPError; leavingError takes no arguments.
         */
        interface Error {
            fun error(errorMessage: SMPError)
            fun leavingError()
        }
    }

    /**
     * MetadataListener is also a fun interface, so a lambda taking MediaMetadata can be
     * registered.
     */
    fun interface MetadataListener {
        fun mediaUpdated(metadata: MediaMetadata)
    }

    interface ProgressListener {
        fun progress(mediaProgress: MediaProgress)
    }

    interface PlaybackRateListener {
        fun playbackRate(rate: PlaybackRate)
    }

    interface AudioTracksListener {
        fun audioTracksAvailable(audioTracks: AudioTracks)
    }

    interface MediaEncodingListener {
        fun mediaEncodingUpdated(videoMediaEncodingMetadata: VideoMediaEncodingMetadata)
    }

    /**
     * Availability and on/off are reported through four separate callbacks rather than one
     * callback with a value.
     */
    interface SubtitlesStatusListener {
        fun subtitlesAreAvailable()
        fun subtitlesAreUnavailable()
        fun subtitlesAreOn()
        fun subtitlesAreOff()
    }

    /**
     * The URL is handed over as a plain String, while the unavailable callback carries no value.
     */
    interface SubtitlesUrlListener {
        fun subtitlesUrlAvailable(subtitlesUrl: String)
        fun subtitlesUrlUnavailable()
    }
}

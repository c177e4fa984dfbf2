/*
 * Adapts a narrowed ExoPlayer's listener callbacks to the decoder and encoding metadata listeners.
 * Ready, buffering and ended each map onto the decoder callback of the same kind. Failures become
 * a playback error, and audio bitrate changes become audio encoding metadata.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate

/**
 * Turns an audio-only player's callbacks into decoder and audio metadata events. Video callbacks
 * are dropped, and null listeners drop their events.
 */
class AODPlayerAdapterMessageTranslator(
    private val mediaEncodingMetadataListener: MediaEncodingMetadataListener?,
    private val decoderListener: DecoderListener?
) : NarrowedExoPlayer.Listener {

    override fun ready() {
        decoderListener?.decoderReady()
    }

    override fun buffering() {
        decoderListener?.decoderBuffering()
    }

    override fun ended() {
        decoderListener?.decoderEnded()
    }

    /**
     * Every failure reaches the decoder listener with the same fixed message, so no player detail
     * is passed on.
     */
    override fun errored() {
        decoderListener?.decoderError(PlaybackError("Audio on demand playback failed"))
    }

    /**
     * The raw bitrate number is wrapped in a MediaBitrate unchanged, with no unit conversion here.
     */
    override fun audioBitrateChanged(bitrate: Int) {
        mediaEncodingMetadataListener?.audioMediaEncodingMetadataUpdated(AudioMediaEncodingMetadata(MediaBitrate(bitrate)))
    }

    override fun videoBitrateChanged(bitrate: Int) {}

    override fun videoSizeChanged(width: Int, height: Int) {}
}

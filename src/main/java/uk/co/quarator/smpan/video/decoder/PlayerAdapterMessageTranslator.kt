/*
 * Turns NarrowedExoPlayer events into calls on optional decoder and encoding-metadata listeners,
 * skipping any that are null. It keeps the last video bitrate and aspect ratio, so a change to
 * either one reports both together.
 */
package uk.co.quarator.smpan.video.decoder

import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

class PlayerAdapterMessageTranslator(val mediaEncodingMetadataListener: MediaEncodingMetadataListener?, val decoderListener: DecoderListener?) : NarrowedExoPlayer.Listener {
    /**
     * Both start at zero, so an update that comes before the other event reports 0 for the missing
     * value.
     */
    var videoBitrate: Int = 0
    var widthHeightRatio: Float = 0.toFloat()

    override fun audioBitrateChanged(bitrate: Int) {
        mediaEncodingMetadataListener?.audioMediaEncodingMetadataUpdated(AudioMediaEncodingMetadata(MediaBitrate(bitrate)))
    }

    override fun buffering() {
        decoderListener?.decoderBuffering()
    }

    override fun ended() {
        decoderListener?.decoderEnded()
    }

    override fun errored() {
        decoderListener?.decoderError(PlaybackError("sdigodifjgiodfh"))
    }

    override fun loadingError(smpErrorID: String, smpErrorMessage: String) {
        // Defers to the interface default, and no listener here is told.
        super.loadingError(smpErrorID, smpErrorMessage)
    }

    override fun ready() {
        decoderListener?.decoderReady()
    }

    override fun videoBitrateChanged(bitrate: Int) {
        videoBitrate = bitrate
        mediaEncodingMetadataListener?.videoMediaEncodingMetadataUpdated(VideoMediaEncodingMetadata(MediaBitrate(bitrate), widthHeightRatio))
    }

    override fun videoSizeChanged(width: Int, height: Int) {
        // This is float division: 1920 by 1080 gives about 1.78. A height of 0 gives Infinity, or
        // NaN when the width is also 0.
        widthHeightRatio = width / height.toFloat()
        mediaEncodingMetadataListener?.videoMediaEncodingMetadataUpdated(VideoMediaEncodingMetadata(MediaBitrate(videoBitrate), widthHeightRatio))
    }

}

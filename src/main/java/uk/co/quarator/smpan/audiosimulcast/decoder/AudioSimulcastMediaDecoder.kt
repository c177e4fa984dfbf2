/*
 * Adapts a NarrowedExoPlayer to the Decoder interface for audio-only simulcast playback.
 * Construction tags the user agent and attaches one listener adapter to the player. That adapter
 * holds the listeners the caller sets and a ready flag, which gates progress reporting and
 * seeking. Times are converted between the player's window-relative positions and positions
 * measured from the presentation start. Surface and subtitle calls do nothing, and subtitles are
 * always reported as unavailable.
 */
package uk.co.quarator.smpan.audiosimulcast.decoder

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime
import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.ExoPlayerAttributes
import uk.co.quarator.smpan.LoadingErrorListener
import uk.co.quarator.smpan.MediaEncodingMetadataListener
import uk.co.quarator.smpan.PlayerAttributes
import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class AudioSimulcastMediaDecoder(private val exoPlayer: NarrowedExoPlayer,
                                 userAgentStringBuilder: UserAgentStringBuilder)
    : Decoder {

    init {
        // The decoder's own product token is added before the builder is handed to the player, so
        // the builder the player receives already holds it.
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("DashAudioSimulcastPlayRequestBuilder", "5.3.4"))
        exoPlayer.userAgentStringBuilder = userAgentStringBuilder
    }

    private val listenerAdapter: ExoplayerListenerDecoderAdapter = ExoplayerListenerDecoderAdapter()

    companion object {
        // A single shared instance is returned by every getSubtitlesAvailability call.
        private val SUBTITLES_UNAVAILABLE = SubtitlesAvailability().also {
            it.areSubtitlesAvailable = false
        }
    }

    /**
     * This block must stay below listenerAdapter's declaration, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    init {
        exoPlayer.addListener(listenerAdapter)
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {
        listenerAdapter.setDecoderListener(decoderListener)
    }

    override fun addLoadingErrorListener(loadingErrorListener: LoadingErrorListener) {
        listenerAdapter.setLoadingErrorListener(loadingErrorListener)
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        listenerAdapter.setMediaEncodingMetadataListener(mediaEncodingMetadataListener)
    }

    override fun cancelLoad() {
        // Unlike stop(), this also releases the player.
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun attachSurface(surface: Surface?) {
        //does nothing for audio simulcast
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        //does nothing for audio simulcast
    }

    override fun getMediaProgress(): DecoderMediaProgress {
        return if (listenerAdapter.ready) {
            // The offset is the gap between the window start and the presentation start. For
            // example, with a window start of 10,000 and a presentation start of 4,000, the offset
            // is 6,000. A current position of 2,500 then becomes a playhead of 8,500, and a
            // default position of 20,000 becomes an end time of 26,000.
            val toZeroOffset = exoPlayer.windowStartTimeInMs - exoPlayer.presentationStartTimeInMs
            val playhead = exoPlayer.currentPositionInMs + toZeroOffset
            val windowEnd = exoPlayer.windowDefaultPositionInMs + toZeroOffset
            DecoderMediaProgress(
                    DecoderMediaStartTime.fromMilliseconds(toZeroOffset),
                    DecoderMediaPlayhead.fromMilliseconds(playhead),
                    DecoderMediaEndTime.fromMilliseconds(windowEnd),
                    true)
        } else {
            // Until the adapter reports ready, the player's window values are not read and a
            // zeroed progress is returned.
            DecoderMediaProgress.zero()
        }
    }

    override fun getPlayerAttributes(): PlayerAttributes =
            ExoPlayerAttributes(exoPlayer.volume, exoPlayer.playbackRate)

    override fun getSubtitlesAvailability(): SubtitlesAvailability =
            SUBTITLES_UNAVAILABLE

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        exoPlayer.prepare(mediaContentUri.contentUrl())
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun release() {
        exoPlayer.release()
    }

    override fun seekTo(position: Long) {
        // Seeks requested before the adapter is ready are dropped.
        if (listenerAdapter.ready) {
            val toZeroOffset = exoPlayer.windowStartTimeInMs - exoPlayer.presentationStartTimeInMs
            // This reverses getMediaProgress's shift: a requested position of 8,500 with an offset
            // of 6,000 seeks the player to 2,500.
            exoPlayer.seekTo(position - toZeroOffset)
        }
    }

    override fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun detachSurface() {
        //does nothing for audio simulcast
    }

    override fun detachSubtitlesFromHolder() {
        //does nothing for audio simulcast
    }
}

/*
 * Wraps a Decoder so that it can stand in for one, writing a log entry for calls and then
 * forwarding them to the wrapped decoder. Most playback, surface and subtitle methods log a
 * message built from the wrapped decoder before delegating, while the other three listener
 * registration methods forward without logging. Decoder listener callbacks are logged by wrapping
 * the caller's listener in LoggingDecoderListener. Construction itself is logged once from the
 * init block.
 */
package uk.co.quarator.smpan.decoderLogging

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesStateListener
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability

class DecoderLoggerImpl(val decoder: Decoder,
                        val logger: Logger) : Decoder {

    override fun attachSubtitlesToHolder(abSubtitlesHolder: ViewGroup?) {
        // Logging happens before delegation, so an entry is written even if the wrapped call then
        // throws.
        logger.log(DecoderAttachSubsToHolderLogMessage(decoder))
        decoder.attachSubtitlesToHolder(abSubtitlesHolder)
    }

    override fun addDecoderPropertiesStateListener(decoderPropertiesStateListener: DecoderPropertiesStateListener) {
        decoder.addDecoderPropertiesStateListener(decoderPropertiesStateListener)
    }

    override fun attachSurface(surface: Surface?) {
        logger.log(DecoderAttachSurfaceLogMessage(decoder))
        decoder.attachSurface(surface)
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {

        // Stores the caller's unwrapped listener; each call overwrites it, so only the latest is
        // kept here.
        this.decoderListener = decoderListener
        // The wrapped decoder receives a wrapper that logs each callback before passing it on to
        // the caller's listener, so callbacks get logged without the caller changing anything.
        val loggerListener = LoggingDecoderListener(decoder, decoderListener, logger)
        decoder.addDecoderListener(loggerListener)
    }

    override fun addLoadingErrorListener(loadingErrorListener: LoadingErrorListener) {
        decoder.addLoadingErrorListener(loadingErrorListener)
    }

    override fun cancelLoad() {
        logger.log(DecoderCancelLoadLogMessage(decoder))
        decoder.cancelLoad()

    }

    override fun detachSubtitlesFromHolder() {
        logger.log(DecoderDetachSubsFromHolderLogMessage(decoder))
        decoder.detachSubtitlesFromHolder()
    }

    override fun detachSurface() {
        logger.log(DecoderDetachSurfaceLogMessage(decoder))
        decoder.detachSurface()
    }

    override fun getMediaProgress(): DecoderMediaProgress {
        logger.log(DecoderGetMediaProgressLogMessage(decoder))
        // Kotlin property syntax for the wrapped decoder's getMediaProgress(); a log entry is
        // written on every call, including repeated polling.
        return decoder.mediaProgress
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {

        logger.log(DecoderLoadLogMessage(decoder))
        decoder.loadFromUri(mediaContentUri)
    }

    override fun pause() {
        logger.log(DecoderPauseLogMessage(decoder))
        decoder.pause()
    }

    override fun play() {
        logger.log(DecoderPlayingLogMessage(decoder))
        decoder.play()
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        decoder.addMediaEncodingMetadataListener(mediaEncodingMetadataListener)
    }

    override fun release() {
        logger.log(DecoderReleaseLogMessage(decoder))
        decoder.release()
    }

    override fun seekTo(position: Long) {
        // The position goes into the log message unchanged, then to the decoder.
        logger.log(DecoderSeekLogMessage(decoder, position))
        decoder.seekTo(position)
    }

    override fun setVolume(leftVolume: Float) {
        logger.log(DecoderSetVolumeLogMessage(decoder))
        decoder.setVolume(leftVolume)
    }

    override fun setPlaybackrate(rate: Float) {
        // The rate is included in the log message as well as forwarded.
        logger.log(DecoderSetPlaybackRateLogMessage(decoder, rate))
        decoder.setPlaybackrate(rate)
    }

    override fun stop() {
        logger.log(DecoderStopLogMessage(decoder))
        decoder.stop()
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        logger.log(DecoderSubAvailabilityLogMessage(decoder))
        return decoder.subtitlesAvailability
    }

    /**
     * Last listener passed to addDecoderListener, or null before any; it is not read within this
     * class.
     */
    var decoderListener: DecoderListener? = null

    init {
        // Runs once per construction; the template prints the wrapped decoder's toString() inside
        // literal braces, e.g. "Decoder Log: new Decoder ({X})".
        logger.log(object : Logger.LogMessage {
            override fun createLogMessage(): String {
                return "Decoder Log: new Decoder ({$decoder})"
            }
        })
    }
}

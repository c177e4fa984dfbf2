/*
 * Decorates a Decoder so that each operation logs a DecoderLogMessage at one fixed level before
 * being forwarded to the wrapped decoder. Because logging comes first, an entry exists even if the
 * delegate then throws. Decoder listeners are wrapped in LoggingDecoderListener before
 * registration. Loading-error and encoding-metadata listeners go through unwrapped and unlogged.
 * Creating an instance logs a new-decoder entry right away.
 */
package uk.co.quarator.smpan

import android.view.Surface
import android.view.ViewGroup

import uk.co.quarator.smpan.logging.Logger

class DecoderLoggerImpl(val decoder: Decoder,
                        val logger: Logger,
                        private val level: Logger.Level) : Decoder {

    /**
     * Holds only the listener most recently passed to addDecoderListener. Each listener is still
     * registered with the wrapped decoder through its own wrapper.
     */
    var decoderListener: DecoderListener? = null

    init {
        // Constructor properties are assigned before init runs, so decoder is already set when the
        // message renders.
        logger.log(level, { newDecoderMessage(this) })
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {
        this.decoderListener = decoderListener
        // The wrapped decoder only ever sees this logging wrapper, never the caller's listener
        // directly.
        val loggerDecoderListener = LoggingDecoderListener(decoder, decoderListener, logger, level)
        decoder.addDecoderListener(loggerDecoderListener)
    }

    override fun addLoadingErrorListener(loadingErrorListener: LoadingErrorListener) {
        decoder.addLoadingErrorListener(loadingErrorListener)
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        decoder.addMediaEncodingMetadataListener(mediaEncodingMetadataListener)
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        logger.log(level, DecoderLogMessage.Factory.attachSubsToHolder(decoder))
        decoder.attachSubtitlesToHolder(subtitlesHolder)
    }

    override fun attachSurface(surface: Surface?) {
        logger.log(level, DecoderLogMessage.Factory.attachSurface(decoder))
        decoder.attachSurface(surface)
    }

    override fun cancelLoad() {
        logger.log(level, DecoderLogMessage.Factory.cancelLoad(decoder))
        decoder.cancelLoad()
    }

    override fun detachSubtitlesFromHolder() {
        logger.log(level, DecoderLogMessage.Factory.detachSubsFromHolder(decoder))
        decoder.detachSubtitlesFromHolder()
    }

    override fun detachSurface() {
        logger.log(level, DecoderLogMessage.Factory.detachSurface(decoder))
        decoder.detachSurface()
    }

    /**
     * The log message reads mediaProgress again when rendered, so the delegate may be asked for
     * progress twice per call.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
        logger.log(level, DecoderLogMessage.Factory.getMediaProgress(decoder))
        return decoder.mediaProgress
    }

    /**
     * Logged under the volume message even though the whole attribute object is returned.
     */
    override fun getPlayerAttributes(): PlayerAttributes {
        logger.log(level, DecoderLogMessage.Factory.getVolume(decoder))
        return decoder.playerAttributes
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        logger.log(level, DecoderLogMessage.Factory.subAvailability(decoder))
        return decoder.subtitlesAvailability
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        logger.log(level, DecoderLogMessage.Factory.load(decoder))
        decoder.loadFromUri(mediaContentUri)
    }

    override fun pause() {
        logger.log(level, DecoderLogMessage.Factory.pause(decoder))
        decoder.pause()
    }

    override fun play() {
        logger.log(level, DecoderLogMessage.Factory.playing(decoder))
        decoder.play()
    }

    override fun release() {
        logger.log(level, DecoderLogMessage.Factory.release(decoder))
        decoder.release()
    }

    override fun seekTo(position: Long) {
        logger.log(level, DecoderLogMessage.Factory.seek(decoder, position))
        decoder.seekTo(position)
    }

    override fun setAudioTrack(audioTrack: AudioTrack) {
        logger.log(level, DecoderLogMessage.Factory.setAudioTrack(decoder, audioTrack))
        decoder.setAudioTrack(audioTrack)
    }

    override fun setPlaybackrate(rate: Float) {
        logger.log(level, DecoderLogMessage.Factory.setPlaybackRate(decoder, rate))
        decoder.setPlaybackrate(rate)
    }

    /**
     * The volume argument is forwarded but does not appear in the log text.
     */
    override fun setVolume(volume: Float) {
        logger.log(level, DecoderLogMessage.Factory.setVolume(decoder))
        decoder.setVolume(volume)
    }

    override fun stop() {
        logger.log(level, DecoderLogMessage.Factory.stop(decoder))
        decoder.stop()
    }

    companion object {
        /**
         * Note the literal braces: a decoder whose toString is "D" gives "Decoder Log: new Decoder
         * ({D})".
         */
        fun newDecoderMessage(decoderLoggerImpl: DecoderLoggerImpl) = "Decoder Log: new Decoder ({${decoderLoggerImpl.decoder}})"
    }
}

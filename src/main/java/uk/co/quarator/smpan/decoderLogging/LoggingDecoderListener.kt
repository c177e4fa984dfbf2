/*
 * Decorates a DecoderListener: each of the four callbacks first logs a message tagged with the
 * decoder, then forwards the call to the wrapped listener.
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playercontroller.PlaybackError

class LoggingDecoderListener(val decoder: Decoder, val decoderListener: DecoderListener, val logger: Logger) : DecoderListener {
    override fun decoderReady() {
        logger.log(DecoderListenerReadyLogMessage(decoder))
        decoderListener.decoderReady()
    }

    override fun decoderEnded() {
        logger.log(DecoderListenerEndedLogMessage(decoder))
        decoderListener.decoderEnded()
    }

    override fun decoderError(playbackError: PlaybackError?) {
        // The error itself is not logged; it is passed on unchanged, including null.
        logger.log(DecoderListenerErrorLogMessage(decoder))
        decoderListener.decoderError(playbackError)
    }

    override fun decoderBuffering() {
        logger.log(DecoderListenerBufferingLogMessage(decoder))
        decoderListener.decoderBuffering()
    }

}

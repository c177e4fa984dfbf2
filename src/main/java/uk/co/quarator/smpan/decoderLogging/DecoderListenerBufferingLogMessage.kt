/*
 * Log message emitted when a decoder listener reports buffering, built from the decoder and the
 * event text "Buffering".
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderListenerBufferingLogMessage(decoder: Decoder) : DecoderLogListenerMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Buffering"
}

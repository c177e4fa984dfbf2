/*
 * Log message emitted when a decoder listener reports the decoder ready, with event text "Ready".
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderListenerReadyLogMessage(decoder: Decoder) : DecoderLogMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Ready"
}

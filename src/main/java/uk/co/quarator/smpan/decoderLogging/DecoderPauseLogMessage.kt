/*
 * Decoder log message for a pause call; its event text is the constant "Pause" for every decoder.
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderPauseLogMessage(decoder: Decoder) : DecoderLogMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Pause"
}

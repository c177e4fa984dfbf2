/*
 * Decoder log message for a volume change; the text does not include the volume level, only "Set
 * volume".
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderSetVolumeLogMessage(decoder: Decoder) : DecoderLogMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Set volume"
}

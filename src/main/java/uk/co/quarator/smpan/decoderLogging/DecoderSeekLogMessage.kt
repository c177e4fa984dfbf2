/*
 * Adds the seek target to the event text, e.g. position 90000 gives "Seek to 90000"; the text does
 * not state a unit.
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderSeekLogMessage(decoder: Decoder, private val position: Long) : DecoderLogMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Seek to $position"
}

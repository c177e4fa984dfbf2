/*
 * Puts the requested rate into the event text through Float formatting, e.g. 1.5f gives "Set
 * playback rate: 1.5".
 */
package uk.co.quarator.smpan.decoderLogging

import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.playback.abstraction.Decoder

class DecoderSetPlaybackRateLogMessage(decoder: Decoder, private val rate: Float) : DecoderLogMessage(decoder), Logger.LogMessage {
    override fun createLogMessageEvent(): String = "Set playback rate: $rate"
}

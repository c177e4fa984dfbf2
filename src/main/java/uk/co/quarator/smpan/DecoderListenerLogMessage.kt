/*
 * Builds log messages for decoder listener events by prefixing each event's text with the
 * decoder's string form. Factory wraps each event text in a Logger.LogMessage lambda. That text,
 * including an error's formatted stack trace, is built only when createLogMessage runs.
 */
package uk.co.quarator.smpan

import stacktrace.StackTraceFormatter
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger

@SMPUnpublished
class DecoderListenerLogMessage(private val decoder: Decoder, private val eventLogMessage: Logger.LogMessage) : Logger.LogMessage {

    /**
     * Equality compares rendered text, so two instances are equal whenever the decoder's string
     * form and the event text match.
     */
    override fun equals(other: Any?): Boolean {
        return other is DecoderListenerLogMessage && createLogMessage() == other.createLogMessage()
    }

    /**
     * For example, a buffering event gives "Decoder Log: (d): Listener: Buffering", where d is the
     * decoder's toString result.
     */
    override fun createLogMessage(): String {
        return "Decoder Log: ($decoder): Listener: ${eventLogMessage.createLogMessage()}"
    }

    object Factory {
        fun buffering(decoder: Decoder): DecoderListenerLogMessage {
            return DecoderListenerLogMessage(decoder, Logger.LogMessage { bufferingMessage() })
        }

        fun ended(decoder: Decoder): DecoderListenerLogMessage {
            return DecoderListenerLogMessage(decoder, Logger.LogMessage { endedMessage() })
        }

        fun error(decoder: Decoder, playbackError: DecoderPlaybackError): DecoderListenerLogMessage {
            return DecoderListenerLogMessage(decoder, Logger.LogMessage { errorMessage(playbackError) })
        }

        fun ready(decoder: Decoder): DecoderListenerLogMessage {
            return DecoderListenerLogMessage(decoder, Logger.LogMessage { readyMessage() })
        }

        private fun bufferingMessage(): String {
            return "Buffering"
        }

        private fun endedMessage(): String {
            return "Ended"
        }

        /**
         * Appends the playback error as rendered by StackTraceFormatter.stackTraceToString.
         */
        private fun errorMessage(playbackError: DecoderPlaybackError): String {
            return "Error - ${StackTraceFormatter.stackTraceToString(playbackError)}"
        }

        private fun readyMessage(): String {
            return "Ready"
        }
    }
}

/*
 * Wraps one decoder event as a Logger.LogMessage whose text is "Decoder Log: (<decoder>): <event
 * text>". Factory builds each instance from a lambda that stands in as the inner message. The text
 * is only built when createLogMessage runs, so values read from the decoder, such as media
 * progress or volume, reflect its state at render time rather than when the message was created.
 * Equality compares the rendered text, not the decoder or inner message objects.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger

@SMPUnpublished
class DecoderLogMessage(private val decoder: Decoder, private val eventLogMessage: Logger.LogMessage) : Logger.LogMessage {
    /**
     * The inner message is rendered again on every call. For example, a decoder whose toString is
     * "D" with the inner text "Play" gives "Decoder Log: (D): Play".
     */
    override fun createLogMessage() = "Decoder Log: ($decoder): ${eventLogMessage.createLogMessage()}"
    /**
     * Two messages are equal when their rendered strings match. Messages from different decoders
     * with the same toString and label therefore compare equal, and comparing progress or volume
     * messages queries the decoders.
     */
    override fun equals(other: Any?) = if(other !is DecoderLogMessage) false else createLogMessage() == other.createLogMessage()

    object Factory {
        // Reads decoder.mediaProgress at the moment the text is rendered.
        fun mediaProgressMessage(decoder: Decoder) = "Get Media Progress: ${decoder.mediaProgress}"
        // Says volume but reads it through playerAttributes, the same object that
        // getPlayerAttributes returns.
        fun volumeMessage(decoder: Decoder) = "Get Volume: ${decoder.playerAttributes.volume}"
        fun playbackRateMessage(playbackRate: Float) = "Set playback rate: $playbackRate"
        fun seekPositionMessage(seekPosition: Long) = "Seek position: $seekPosition"
        fun audioTrackMessage(audioTrack: AudioTrack) = "Set audio track: $audioTrack"

        // Fixed labels for operations whose log line carries no argument values.
        fun playLabel() = "Play"
        fun pauseLabel() = "Pause"
        fun stopLabel() = "Stop"
        fun loadLabel() = "Load"
        fun attachSurfaceLabel() = "Attach Surface"
        fun detachSurfaceLabel() = "Detach Surface"
        fun attachSubsToHolderLabel() = "Attach Subs To Holder"
        fun detachSubsFromHolderLabel() = "Detach Subs From Holder"
        fun subAvailabilityLabel() = "Sub Availability"
        fun setVolumeLabel() = "Set Volume"
        fun cancelLoadLabel() = "Cancel Load"
        fun releaseLabel() = "Release"

        // The lambda captures the decoder, not its progress, so the logged progress is whatever
        // the decoder reports when the logger renders the message.
        fun getMediaProgress(decoder: Decoder) = DecoderLogMessage(decoder, { mediaProgressMessage(decoder) })
        fun getVolume(decoder: Decoder) = DecoderLogMessage(decoder, { volumeMessage(decoder) })

        fun playing(decoder: Decoder) = DecoderLogMessage(decoder, { playLabel() })
        fun pause(decoder: Decoder) = DecoderLogMessage(decoder, { pauseLabel() })
        fun stop(decoder: Decoder) = DecoderLogMessage(decoder, { stopLabel() })
        fun load(decoder: Decoder) = DecoderLogMessage(decoder, { loadLabel() })
        fun attachSurface(decoder: Decoder) = DecoderLogMessage(decoder, { attachSurfaceLabel() })
        fun detachSurface(decoder: Decoder) = DecoderLogMessage(decoder, { detachSurfaceLabel() })
        fun attachSubsToHolder(decoder: Decoder) = DecoderLogMessage(decoder, { attachSubsToHolderLabel() })
        fun detachSubsFromHolder(decoder: Decoder) = DecoderLogMessage(decoder, { detachSubsFromHolderLabel() })
        fun subAvailability(decoder: Decoder) = DecoderLogMessage(decoder, { subAvailabilityLabel() })
        // Records only the label, without the volume value.
        fun setVolume(decoder: Decoder) = DecoderLogMessage(decoder, { setVolumeLabel() })
        fun cancelLoad(decoder: Decoder) = DecoderLogMessage(decoder, { cancelLoadLabel() })
        fun release(decoder: Decoder) = DecoderLogMessage(decoder, { releaseLabel() })

        // Unlike the label-only messages, the position, audio track and rate below are captured
        // when the message is created.
        fun seek(decoder: Decoder, position: Long) = DecoderLogMessage(decoder, { seekPositionMessage(position) })
        fun setAudioTrack(decoder: Decoder, audioTrack: AudioTrack) = DecoderLogMessage(decoder, { audioTrackMessage(audioTrack) })
        fun setPlaybackRate(decoder: Decoder, rate: Float) = DecoderLogMessage(decoder, { playbackRateMessage(rate) })
    }
}

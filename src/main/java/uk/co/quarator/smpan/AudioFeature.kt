/*
 * Audio buffering is either off, or on with a forward buffer in minutes.
 */
package uk.co.quarator.smpan

sealed class AudioFeature {
    data object Disabled: AudioFeature()
    data class Enabled(val forwardBufferDurationInMinutes: Int): AudioFeature()
}

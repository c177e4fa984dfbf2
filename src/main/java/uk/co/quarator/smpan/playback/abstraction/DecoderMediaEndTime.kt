/*
 * Wraps a millisecond count as a media end time, so it is not mixed up with other Long times.
 */
package uk.co.quarator.smpan.playback.abstraction

import kotlin.jvm.JvmStatic

class DecoderMediaEndTime private constructor(private val durationInMilliseconds: Long) {

    fun toMilliseconds(): Long {
        return durationInMilliseconds
    }

    companion object {
        @JvmStatic
        fun fromMilliseconds(milliseconds: Long): DecoderMediaEndTime {
            return DecoderMediaEndTime(milliseconds)
        }
    }
}

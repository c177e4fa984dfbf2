/*
 * Bundles a start time, playhead and end time with a scrubbable-simulcast flag. The three getters
 * unwrap each time to plain milliseconds. No order between start, playhead and end is checked.
 */
package uk.co.quarator.smpan.playback.abstraction

class DecoderMediaProgress(
    val mediaStartTime: DecoderMediaStartTime,
    val mediaPlayhead: DecoderMediaPlayhead,
    val mediaEndTime: DecoderMediaEndTime,
    val isScrubbableSimulcast: Boolean
) {
    val endTimeInMilliseconds: Long
        get() {
            return mediaEndTime.toMilliseconds()
        }

    val positionInMilliseconds: Long
        get() {
            return mediaPlayhead.toMilliseconds()
        }

    val startTimeInMilliseconds: Long
        get() {
            return mediaStartTime.toMilliseconds()
        }

    companion object {
        /**
         * Every call builds a new instance with all three times at 0 ms and the flag false.
         */
        fun zero(): DecoderMediaProgress {
            return DecoderMediaProgress(
                DecoderMediaStartTime.fromMilliseconds(0L),
                DecoderMediaPlayhead.fromMilliseconds(0L),
                DecoderMediaEndTime.fromMilliseconds(0L),
                false
            )
        }
    }
}

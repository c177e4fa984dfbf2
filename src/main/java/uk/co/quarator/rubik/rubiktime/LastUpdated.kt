/*
 * Lists the ways a last-updated time can be shown and turns a choice into text. toTimestamp
 * returns null for NoTimestamp. Every other variant passes its stored time, the current time, the
 * locale from languageCode, a style and the absolute interval to formatTimeStamp.
 */
package uk.co.quarator.rubik.rubiktime

import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

sealed class LastUpdated {
    object NoTimestamp : LastUpdated()
    data class ShortTimestamp(val time: Long, val languageCode: String) : LastUpdated()
    data class LongTimestamp(val time: Long, val languageCode: String) : LastUpdated()
    data class ShortTimestampWithTime(val time: Long, val languageCode: String) : LastUpdated()
    data class LongTimestampWithTime(val time: Long, val languageCode: String) : LastUpdated()

    // absoluteTimeInterval defaults to one week in milliseconds
    fun toTimestamp(currentTime: CurrentTime, absoluteTimeInterval: Long = 604_800_000L, isWithTime: Boolean = true): String? {
        /**
         * Only the WithTime variants forward isWithTime; ShortTimestamp and LongTimestamp always
         * pass false. Because the when covers the sealed class exhaustively, a new subclass must
         * be added here.
         */
        return when (this) {
            is LastUpdated.NoTimestamp -> null
            is LastUpdated.ShortTimestamp -> formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.ShortTimestamp, absoluteTimeInterval, false)
            is LastUpdated.LongTimestamp -> formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.LongTimestamp, absoluteTimeInterval, false)
            is LastUpdated.ShortTimestampWithTime -> formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.ShortTimestamp, absoluteTimeInterval, isWithTime)
            is LastUpdated.LongTimestampWithTime -> formatTimeStamp(time, currentTime.time(), languageCode.toLocale(), TimestampStyle.LongTimestamp, absoluteTimeInterval, isWithTime)
        }
    }
}

package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

/**
 * Takes the reference instant as a parameter, letting callers choose it rather than reading the
 * clock.
 */
interface TimestampFormatter {
    /**
     * Format the timestamp according to the current time.
     *
     * @param time the time in milliseconds since epoch time (1 January 1970 UTC)
     * @param now the current time in milliseconds since epoch time (1 January 1970 UTC)
     * @param isWithTime if true, include time when displaying the timestamp, otherwise don't.
     */
    fun format(time: Long, now: Long, isWithTime: Boolean = false): String
}

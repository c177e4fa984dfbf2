/*
 * Contract for rendering an event time against now as text; isWithTime defaults to false.
 */
package uk.co.quarator.rubik.rubiktime.formatter

interface TimestampFormatter {
    fun format(time: Long, now: Long, isWithTime: Boolean = false): String
}

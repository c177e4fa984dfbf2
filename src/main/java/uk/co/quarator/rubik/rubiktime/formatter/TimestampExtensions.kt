/*
 * Millisecond duration helpers that the formatters use to pick and count time units.
 */
package uk.co.quarator.rubik.rubiktime.formatter

import kotlin.math.max

// Durations in milliseconds: minute = 60_000, hour = 3_600_000, day = 86_400_000
internal fun Long.isLessThanOneMinute() = max(0, this.inMinutes()) == 0
/**
 * These compare raw values, so any negative duration also counts as under an hour or a day.
 */
internal fun Long.isLessThanOneHour() = this < 3_600_000L
internal fun Long.isLessThanOneDay() = this < 86_400_000L
/**
 * Integer division truncates, so 119_999 gives 1 minute.
 */
internal fun Long.inMinutes() = (this / 60_000L).toInt()
internal fun Long.inHours() = (this / 3_600_000L).toInt()
internal fun Long.inDays() = (this / 86_400_000L).toInt()

internal fun Long.measuredIn(unit: TimeUnit) = when (unit) {
    // Now always counts as 1, whatever the duration.
    TimeUnit.Now -> 1
    TimeUnit.Minutes -> this.inMinutes()
    TimeUnit.Hours -> this.inHours()
    TimeUnit.Days -> this.inDays()
}

/*
 * Turns millisecond durations into whole minutes, hours or days by truncating division, and gives
 * the count used for each TimeUnit.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter

import kotlin.math.max

fun Long.inMinutes(): Int {
    return (this / 60_000L).toInt()
}

fun Long.inHours(): Int {
    return (this / 3_600_000L).toInt()
}

fun Long.inDays(): Int {
    return (this / 86_400_000L).toInt()
}

fun Long.isLessThanOneMinute(): Boolean {
    // Negative counts clamp to zero, so any value below 60_000, including every negative one,
    // counts as under a minute.
    return max(0, this.inMinutes()) == 0
}

fun Long.isLessThanOneHour(): Boolean {
    return this < 3_600_000L
}

fun Long.isLessThanOneDay(): Boolean {
    return this < 86_400_000L
}

fun Long.measuredIn(unit: TimeUnit): Int {
    return when (unit) {
        TimeUnit.Now -> 1
        TimeUnit.Minutes -> inMinutes()
        TimeUnit.Hours -> inHours()
        TimeUnit.Days -> inDays()
    }
}

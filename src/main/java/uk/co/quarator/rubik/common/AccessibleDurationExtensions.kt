package uk.co.quarator.rubik.common

/**
 * A duration in milliseconds as a screen reader says it: its non-zero hours, minutes and seconds
 * ("1 hour 2 minutes 5 seconds"); under a second is "0 seconds".
 */
fun Long.formatAccessibleElapsedTime(): String {
    val totalSeconds = this / 1000
    val parts = listOf(
        totalSeconds / 3600 to "hour",
        totalSeconds % 3600 / 60 to "minute",
        totalSeconds % 60 to "second"
    ).filter { (count, _) -> count > 0 }
        .map { (count, unit) -> if (count == 1L) "1 $unit" else "$count ${unit}s" }
    return parts.ifEmpty { listOf("0 seconds") }.joinToString(" ")
}

package uk.co.quarator.rubik.common

import java.util.Locale

/**
 * A duration in milliseconds as m:ss, or h:mm:ss from an hour.
 */
fun Long.toDurationText(): String {
    val seconds = this / 1000
    val hours = seconds / 3600
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
    else String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
}

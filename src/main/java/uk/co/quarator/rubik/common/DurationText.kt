package uk.co.quarator.rubik.common

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A duration in milliseconds as clock text: "m:ss", or "h:mm:ss" from one hour up (95000 gives
 * "1:35").
 */
fun Long.toDurationText(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (hours > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
}

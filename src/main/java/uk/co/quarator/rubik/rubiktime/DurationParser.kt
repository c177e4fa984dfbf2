/*
 * Turns a duration in milliseconds into clock text and spoken text. Both first truncate to whole
 * seconds. The clock form goes through DateUtils.formatElapsedTime. The spoken form splits the
 * seconds into hours, minutes and seconds and joins the plural string of each non-zero part with
 * spaces.
 */
package uk.co.quarator.rubik.rubiktime

import android.content.Context
import android.text.format.DateUtils
import java.util.concurrent.TimeUnit
import uk.co.quarator.rubik.rubiktime.R

/**
 * Formats a media length (milliseconds) as a clock ("4:05", "1:02:03") and as spoken text
 * ("4 minutes 5 seconds").
 */
class DurationParser(private val context: Context) {

    fun convertDurationToHHMMSS(durationMillis: Long): String =
        DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(durationMillis))

    /**
     * Only the non-zero parts are spoken; a length under a second is "0 seconds".
     */
    fun convertDurationToHHMMSSText(durationMillis: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
        // Hours are not capped at 24. For example, 90061000 ms is 90061 s, which gives 25 hours, 1
        // minute and 1 second.
        val hours = (totalSeconds / 3600).toInt()
        val minutes = (totalSeconds % 3600 / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()
        val parts = listOfNotNull(
            quantity(R.plurals.accessibility_hours_duration, hours),
            quantity(R.plurals.accessibility_minutes_duration, minutes),
            quantity(R.plurals.rubik_accessibility_seconds_duration, seconds)
        )
        // The list is empty only when every part is zero or negative, for example under one
        // second; it then falls back to the zero-seconds plural.
        return parts.ifEmpty { listOf(context.resources.getQuantityString(R.plurals.rubik_accessibility_seconds_duration, 0, 0)) }
            .joinToString(" ")
    }

    private fun quantity(plural: Int, count: Int): String? =
        if (count > 0) context.resources.getQuantityString(plural, count, count) else null
}

/*
 * Turns short duration stamps into spoken plural phrases for accessibility. A stamp must be digits
 * followed by the minutes, hours or days identifier string from resources. The units are tried in
 * that order and the first match wins. A stamp matching none is returned unchanged.
 */
package uk.co.quarator.cubit.adapter.util

import android.content.Context

import uk.co.quarator.cubit.cubit.time.R

object AccessibilityUtils {
    private const val TIME_REGEX = "[0-9]+"

    fun getTimeStampDescription(timeStamp: String, context: Context): String {

        var description = timeStamp
        // Regex.matches needs the whole stamp to match, so extra text before or after the
        // identifier fails and falls through to the next unit.
        val minutesRegex = TIME_REGEX + context.getString(R.string.minutes_identifier)
        if (Regex(minutesRegex).matches(timeStamp)) {
            // Only the last character is dropped before parsing, and a digit run too large for Int
            // makes Integer.parseInt throw NumberFormatException.
            val minutes = timeStamp.substring(0, timeStamp.lastIndex)
            val minutesInteger = Integer.parseInt(minutes)
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            description = context.resources.getQuantityString(R.plurals.accessibility_minutes_duration, minutesInteger, minutesInteger)
        } else {
            val hoursRegex = TIME_REGEX + context.getString(R.string.hours_identifier)
            if (Regex(hoursRegex).matches(timeStamp)) {
                val hours = timeStamp.substring(0, timeStamp.lastIndex)
                val hoursInteger = Integer.parseInt(hours)
                description = context.resources.getQuantityString(R.plurals.accessibility_hours_duration, hoursInteger, hoursInteger)
            } else {
                val daysRegex = TIME_REGEX + context.getString(R.string.days_identifier)
                if (Regex(daysRegex).matches(timeStamp)) {
                    val days = timeStamp.substring(0, timeStamp.lastIndex)
                    val daysInteger = Integer.parseInt(days)
                    description = context.resources.getQuantityString(R.plurals.accessibility_days_duration, daysInteger, daysInteger)
                }

            }
        }
        return description
    }
}

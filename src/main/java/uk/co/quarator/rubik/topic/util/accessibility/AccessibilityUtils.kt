/*
 * Builds spoken descriptions for screen readers from short duration and timestamp text. Duration
 * text is lowercased, its unit identifiers are swapped for accessibility wording, and the result
 * is placed in a content-description template. Timestamp text is tested against relative minute,
 * hour and day patterns, which become plural phrases, or against day-month-year patterns, which
 * fill a per-month template. Text fitting no pattern comes back unchanged, and all identifiers and
 * wording come from the passed Context's string resources.
 */
package uk.co.quarator.rubik.topic.util.accessibility

import android.content.Context
import java.util.Locale
import uk.co.quarator.rubik.topic.R

object AccessibilityUtils {

    /**
     * Four plain-text replacements run in sequence, each on the previous result. Plural
     * identifiers are replaced before singular ones, so if a singular identifier is a prefix of
     * its plural, the plural is still replaced whole.
     */
    fun convertToReadableDuration(durationText: String, context: Context): String {
        // Root-locale lowercasing happens before the case-sensitive replacements, so an identifier
        // containing an uppercase letter can never match.
        return durationText.lowercase(Locale.ROOT)
            .replace(
                oldValue = context.getString(R.string.duration_seconds_identifier),
                newValue = context.getString(R.string.accessibility_seconds_duration),
                ignoreCase = false
            )
            .replace(
                oldValue = context.getString(R.string.duration_second_identifier),
                newValue = context.getString(R.string.accessibility_second_duration),
                ignoreCase = false
            )
            .replace(
                oldValue = context.getString(R.string.duration_minutes_identifier),
                newValue = context.getString(R.string.accessibility_minutes_duration),
                ignoreCase = false
            )
            .replace(
                oldValue = context.getString(R.string.duration_minute_identifier),
                newValue = context.getString(R.string.accessibility_minute_duration),
                ignoreCase = false
            )
    }

    /**
     * The readable duration is the single format argument of promo_duration_content_description,
     * so that template supplies the surrounding words.
     */
    fun getDurationContentDescription(durationText: String, context: Context): String {
        return context.getString(
            R.string.promo_duration_content_description,
            convertToReadableDuration(durationText, context)
        )
    }

    /**
     * Expects non-empty text: lastIndex is -1 for an empty string, and substring(0, -1) throws
     * before any pattern is tested.
     */
    fun getTimeStampDescription(timeStamp: String, context: Context): String {
        // Drops only the final character to get the number for the relative forms. toInt succeeds
        // only when the unit identifier is exactly one character long; for "15" followed by a
        // one-character identifier, this gives "15".
        val trimmedTimeStamp = timeStamp.substring(0, timeStamp.lastIndex)
        // Splits the original, un-lowercased text on single spaces. "7 M 99" gives dateNumber "7"
        // and, with three tokens, yearString "99", while "7 M" gives an empty year. With a double
        // space, "7 M  99" makes token 2 empty, so the year is dropped.
        val dateNumber = timeStamp.split(" ")[0]
        val yearString = if (timeStamp.split(" ").size > 2) timeStamp.split(" ")[2] else ""

        // Relative patterns match the original text case-sensitively: digits directly followed by
        // the identifier, with nothing after it. The parsed number is both the plural quantity and
        // the format argument. Month patterns match text lowercased in the default locale: digits,
        // one space, the identifier, then any spaces and optional digits. Identifiers enter each
        // regex unescaped, so regex symbols in them act as syntax. The first matching branch wins.
        return when {
            "[0-9]+${context.getString(uk.co.quarator.rubik.rubiktime.R.string.minutes_identifier)}".toRegex().matches(timeStamp) ->
                context.resources.getQuantityString(
                    uk.co.quarator.rubik.rubiktime.R.plurals.accessibility_minutes_duration,
                    trimmedTimeStamp.toInt(),
                    trimmedTimeStamp.toInt()
                )
            "[0-9]+${context.getString(uk.co.quarator.rubik.rubiktime.R.string.hours_identifier)}".toRegex().matches(timeStamp) ->
                context.resources.getQuantityString(
                    uk.co.quarator.rubik.rubiktime.R.plurals.accessibility_hours_duration,
                    trimmedTimeStamp.toInt(),
                    trimmedTimeStamp.toInt()
                )
            "[0-9]+${context.getString(uk.co.quarator.rubik.rubiktime.R.string.days_identifier)}".toRegex().matches(timeStamp) ->
                context.resources.getQuantityString(
                    uk.co.quarator.rubik.rubiktime.R.plurals.accessibility_days_duration,
                    trimmedTimeStamp.toInt(),
                    trimmedTimeStamp.toInt()
                )
            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.january_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_january_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.february_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_february_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.march_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_march_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.april_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_april_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.june_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_june_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.july_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_july_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.august_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_august_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.september_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_september_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.october_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_october_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.november_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_november_duration,
                    dateNumber,
                    yearString
                )

            "[0-9]+ ${context.getString(uk.co.quarator.rubik.rubiktime.R.string.december_identifier)} *[0-9]*"
                .toRegex().matches(timeStamp.lowercase(Locale.getDefault())) ->
                context.resources.getString(
                    uk.co.quarator.rubik.rubiktime.R.string.accessibility_december_duration,
                    dateNumber,
                    yearString
                )
            else -> timeStamp
        }
    }

}

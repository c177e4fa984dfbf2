/*
 * Formats timestamps for every language without a dedicated formatter, using SimpleDateFormat
 * patterns for absolute dates and count-indexed string resources for relative ages.
 * formatAbsoluteTime sets up the calendar and three per-thread formats, then
 * formatAbsoluteTimestamp compares the years of now and the timestamp to choose one pattern. The
 * lazily created calendar is rewritten on every call.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

import uk.co.quarator.cubit.cubit.time.R
import uk.co.quarator.cubit.cubit.time.TimestampFormatter.LocalSimpleDateFormat

internal class DefaultFormatter : Formatter {
    private val calendar by lazy { Calendar.getInstance() }

    override fun formatAbsoluteTime(
        time: Long,
        now: Long,
        locale: Locale,
        longForm: Boolean
    ): String {
        calendar.time = Date(time)
        // The calendar keeps this zone across the later timeInMillis assignments, so the year
        // comparison reads UTC years.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Format as "d MMM" if it's in the same year and "d MMM yy" or "d MMM yyyy" if not
        return formatAbsoluteTimestamp(
            time,
            now,
            longForm,
            LocalSimpleDateFormat(shortSameYearTemplate, locale),
            LocalSimpleDateFormat(shortOtherYearTemplate, locale),
            LocalSimpleDateFormat(longOtherYearTemplate, locale)
        )
    }

    /**
     * The thresholds are one hour, 3600000 ms, and one day, 86400000 ms. For example, 90 minutes
     * falls in the hours branch with count 1.
     */
    override fun formatRelativeTime(
        context: Context,
        configuration: Configuration,
        time: Long,
        now: Long,
        locale: Locale,
        longForm: Boolean
    ): String {
        val deltaTime = (now - time)
        val number: Int
        val formattedTimestamps: Array<String>
        val konfigContext = context.createConfigurationContext(configuration)

        when {
            deltaTime < 3600000 -> {
                number = max(0, (deltaTime / (60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_minutes
                    else R.array.date_short_minutes
                )
            }
            deltaTime < 86400000 -> {
                number = max(0, (deltaTime / (60 * 60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_hours
                    else R.array.date_short_hours
                )
            }
            else -> {
                // When called from TimestampFormatter, the age is under seven days, so this count
                // is at most 6.
                number = max(0, (deltaTime / (24 * 60 * 60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_days
                    else R.array.date_short_days
                )
            }
        }

        // A count past the end of the array reuses the last entry, so the array size limits how
        // many distinct wordings appear.
        return String.format(formattedTimestamps[min(number, formattedTimestamps.size - 1)], number)
    }

    private fun formatAbsoluteTimestamp(
        time: Long,
        now: Long,
        longForm: Boolean,
        sameYearFormat: LocalSimpleDateFormat,
        shortOtherYearFormat: LocalSimpleDateFormat,
        longOtherYearFormat: LocalSimpleDateFormat
    ): String {
        // If the given timestamp is in the same year as now, just use the "d MMM" format
        calendar.timeInMillis = now
        // Now must be read before the timestamp, because both reads share the one calendar.
        val currentYear = calendar[Calendar.YEAR]
        calendar.timeInMillis = time
        val timestampYear = calendar[Calendar.YEAR]
        // For other years, decide whether we want the long or short form
        val format = when {
            timestampYear == currentYear -> {
                // ThreadLocal builds a SimpleDateFormat only on get(), so each call creates just
                // the one pattern it chooses.
                sameYearFormat.get()
            }
            longForm -> {
                longOtherYearFormat.get()
            }
            else -> {
                shortOtherYearFormat.get()
            }
        }
        return format.format(Date(time))
    }

    companion object {
        /**
         * For 21 June 2017 in an English locale, these give 21 Jun, 21 Jun 17 and 21 Jun 2017.
         */
        private const val shortSameYearTemplate = "d MMM"
        private const val shortOtherYearTemplate = "d MMM yy"
        private const val longOtherYearTemplate = "d MMM yyyy"
    }
}

/*
 * Formats timestamps for Arabic, showing absolute dates with two Arabic month names side by side
 * and relative ages from string arrays indexed by count. Absolute formatting reuses one lazily
 * created calendar per instance. It first loads the timestamp to read the day and year, then loads
 * now to compare years, so the calendar is mutable state shared across calls. Relative formatting
 * picks minutes, hours or days from the age and indexes a resource array by that count.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import uk.co.quarator.cubit.cubit.time.R
import uk.co.quarator.cubit.cubit.time.TimestampFormatter.LocalSimpleDateFormat

internal class ArabicLocaleFormatter : Formatter {

    /**
     * Calendar.getInstance gives the device default time zone, so the day and the year comparison
     * follow local time.
     */
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * Each one lazily builds a per-thread SimpleDateFormat for abbreviated month names: ar SY here
     * and ar SD below.
     */
    private val monthArabicSyria = LocalSimpleDateFormat("MMM", Locale("ar", "SY"))
    private val monthArabicSaudiArabia = LocalSimpleDateFormat("MMM", Locale("ar", "SD"))

    override fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        calendar.time = Date(time)
        val day = calendar[Calendar.DAY_OF_MONTH]
        val year = calendar[Calendar.YEAR]
        val shortYear = year % 100 // Ex: 99 instead of 1999
        // The local monthArabicSudan takes the ar SY formatter, and the next local shadows the
        // field and takes the ar SD one, so monthSyria holds ar SY text and monthSudan holds ar SD
        // text.
        val monthArabicSudan = monthArabicSyria.get()
        val monthArabicSyria = monthArabicSaudiArabia.get()

        val monthSyria: String = monthArabicSudan.format(Date(time))
        val monthSudan: String = monthArabicSyria.format(Date(time))

        // This must come after the day and year reads, because it replaces the timestamp state
        // they came from.
        calendar.timeInMillis = now
        return if (calendar[Calendar.YEAR] == year) {
            getSameYearDate(day, monthSudan, monthSyria)
        } else {
            getOtherYearDate(longForm, day, monthSudan, monthSyria, year, shortYear)
        }
    }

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
            deltaTime < 60 * 60 * 1000 -> {
                // A future time gives a negative delta that lands here and is clamped to 0; for
                // example, -5000 ms gives entry 0.
                number = max(0, (deltaTime / (60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_minutes
                    else R.array.date_short_minutes
                )
            }
            deltaTime < 24 * 60 * 60 * 1000 -> {
                number = max(0, (deltaTime / (60 * 60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_hours
                    else R.array.date_short_hours
                )
            }
            else -> {
                number = max(0, (deltaTime / (24 * 60 * 60 * 1000)).toInt())
                formattedTimestamps = konfigContext.resources.getStringArray(
                    if (longForm) R.array.date_long_days
                    else R.array.date_short_days
                )
            }
        }

        // The count picks the array entry, and the last entry covers every larger count; for
        // example, 45 minutes with a 3-entry array uses entry 2.
        return String.format(formattedTimestamps[min(number, formattedTimestamps.size - 1)], number)
    }

    private fun getSameYearDate(day: Int, monthSudan: String, monthSyria: String): String =
        "%s %s/%s".format(day, monthSudan, monthSyria)

    /**
     * The long form appends the full year, such as 2017, and the short form appends year % 100, so
     * 2005 prints as 5 with no leading zero.
     */
    private fun getOtherYearDate(
        longForm: Boolean,
        day: Int,
        monthSudan: String,
        monthSyria: String,
        year: Int,
        shortYear: Int
    ): String =
        if (longForm) "%s %s/%s %s".format(day, monthSudan, monthSyria, year)
        else "%s %s/%s %s".format(day, monthSudan, monthSyria, shortYear)
}

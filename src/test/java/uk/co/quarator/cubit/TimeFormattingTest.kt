/*
 * Checks the timestamp text that TimestampFormatter, DateUtils and AccessibilityUtils produce,
 * each against one fixed instant, `now`. A time less than a week old reads as a count of its
 * largest whole unit, in a long form or a short one. A week or more reads as a date, with a year
 * only when the year differs from `now`'s. TimestampFormatter takes its locale rules from
 * `getLocaleConfig` and gets `now` passed in, while DateUtils reads `now` from a clock lambda.
 * AccessibilityUtils turns a short text back into spoken words.
 */
package uk.co.quarator.cubit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleConfig
import uk.co.quarator.cubit.utils.DateUtils
import uk.co.quarator.cubit.utils.TimeFromResources

/** Job: the timestamps the cards and headlines show (relative under a week, then a date, per locale). */
@RunWith(RobolectricTestRunner::class)
class TimeFormattingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val minute = 60_000L
    private val hour = 60 * minute
    private val day = 24 * hour
    /**
     * The reference instant is noon UTC on 15 June 2024. The expected texts below are worked out
     * from this instant, so changing it changes them.
     */
    private val now = utc(2024, Calendar.JUNE, 15)

    /**
     * `clear()` zeroes every field, seconds and milliseconds included, so the result is an exact
     * noon value. `month` is the zero-based Calendar constant, so `Calendar.JUNE` is passed rather
     * than 6.
     */
    private fun utc(year: Int, month: Int, date: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        .apply { clear(); set(year, month, date, 12, 0) }.timeInMillis

    /**
     * Builds a formatter from the language's locale config and formats `time` relative to `now`.
     * When `longForm` is true the result is a phrase such as "1 hour ago"; when it is false the
     * result is an abbreviation such as "1h".
     */
    private fun format(time: Long, language: String, longForm: Boolean) =
        TimestampFormatter(getLocaleConfig(context, language))
            .getFormattedTimestamp(context, time, now, Locale(language), longForm)

    @Test
    fun relativeUnderAWeekInUnitsWithSingularAndCatchAll() {
        // 90 minutes is 1.5 hours, and it rounds down to 1, so the text uses the singular "hour".
        assertEquals("1 hour ago", format(now - 90 * minute, "en", true))
        assertEquals("1h", format(now - 90 * minute, "en", false))
        assertEquals("45 minutes ago", format(now - 45 * minute, "en", true))
        // 7 days minus a minute is 6.999 days. That is still under a week, so it stays relative
        // and rounds down to 6 days.
        assertEquals("6 days ago", format(now - 7 * day + minute, "en", true))
        // a time in the future reads as 0 minutes
        assertEquals("0m", format(now + 5 * minute, "en", false))
    }

    @Test
    fun absoluteFromAWeekOnWithTheYearOnlyForOtherYears() {
        // Exactly 7 days back is the first case shown as a date: 8 June. It is in the same year as
        // `now`, so no year is added.
        assertEquals("8 Jun", format(now - 7 * day, "en", true))
        // A date in another year gets a year. The short form uses the two-digit year and the long
        // form uses all four digits.
        assertEquals("15 Jun 23", format(utc(2023, Calendar.JUNE, 15), "en", false))
        assertEquals("15 Jun 2023", format(utc(2023, Calendar.JUNE, 15), "en", true))
    }

    @Test
    fun russianInflectsLongFormsByCount() {
        assertEquals("1 минута назад", format(now - minute, "ru", true))
        assertEquals("22 минуты назад", format(now - 22 * minute, "ru", true))
        assertEquals("12 минут назад", format(now - 12 * minute, "ru", true))
        assertEquals("21 час назад", format(now - 21 * hour, "ru", true))
        assertEquals("5 мин.", format(now - 5 * minute, "ru", false))
        // Thirty seconds is under one minute. The Russian long form gives its own
        // less-than-a-minute phrase here rather than "0 минут".
        assertEquals("меньше минуты назад", format(now - 30_000L, "ru", true))
    }

    @Test
    fun arabicDatesNameBothMonthForms() {
        val date = format(utc(2023, Calendar.JUNE, 15), "ar", true)
        // Only the shape of the Arabic date is checked: the day comes first, the year comes last,
        // and a slash sits between the two month forms. The exact month wording can change without
        // failing this test.
        assertEquals(true, date.startsWith("15 ") && date.endsWith(" 2023") && date.contains("/"))
    }

    @Test
    fun videoWallRelativeTimeFromResources() {
        val dateUtils = DateUtils({ now }, TimeFromResources(context.resources, true))
        assertEquals("1 hour ago", dateUtils.getRelativeTimestamp(now - 90 * minute))
        assertEquals("2 days ago", dateUtils.getRelativeTimestamp(now - 2 * day))
        // Zero elapsed time gives "0 minutes ago".
        assertEquals("0 minutes ago", dateUtils.getRelativeTimestamp(now))
        assertEquals("1d", DateUtils({ now }, TimeFromResources(context.resources, false)).getRelativeTimestamp(now - day))
    }

    @Test
    fun shortTimestampsGetSpokenDescriptions() {
        assertEquals("45 minutes", AccessibilityUtils.getTimeStampDescription("45m", context))
        assertEquals("1 hour", AccessibilityUtils.getTimeStampDescription("1h", context))
        assertEquals("3 days", AccessibilityUtils.getTimeStampDescription("3d", context))
        assertEquals("8 Jun", AccessibilityUtils.getTimeStampDescription("8 Jun", context))
    }
}

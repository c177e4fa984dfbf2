/*
 * Formats promo timestamps against a fixed clock. Times under a week old read as relative phrases,
 * in a long or short form per language tag. Older times read as dates, with the year added once it
 * differs from the clock's year. Relative text in a language without a formatter throws.
 */
package uk.co.quarator.rubik.rubiktime

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.quarator.rubik.rubiktime.formatter.UnsupportedLanguage

/** Rules of the timestamps promos show: relative within a week, a date after it, per language. */
class LastUpdatedTest {
    /**
     * The fixed point keeps the current milliseconds, but every relative case is an offset from
     * it, so the results stay stable.
     */
    private val now = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 12, 0, 0) }.timeInMillis
    private val clock = object : CurrentTime { override fun time() = now }
    private fun ago(ms: Long) = now - ms

    @Test
    fun relativeWithinAWeek() {
        // 59,999 ms is one below a minute and reads "just now"; exactly 60,000 switches to
        // minutes.
        assertEquals("just now", LastUpdated.LongTimestamp(ago(59_999), "en").toTimestamp(clock))
        assertEquals("1 min ago", LastUpdated.LongTimestamp(ago(60_000), "en").toTimestamp(clock))
        // The short form abbreviates the unit, and a region tag such as en-GB is accepted.
        assertEquals("5m ago", LastUpdated.ShortTimestamp(ago(5 * 60_000), "en-GB").toTimestamp(clock))
        assertEquals("3 hours ago", LastUpdated.LongTimestamp(ago(3 * 3_600_000), "en").toTimestamp(clock))
        // Welsh and Russian have their own relative wording, and Russian also has a short form.
        assertEquals("2 funud yn ôl", LastUpdated.LongTimestamp(ago(2 * 60_000), "cy").toTimestamp(clock))
        assertEquals("21 час назад", LastUpdated.LongTimestamp(ago(21 * 3_600_000), "ru").toTimestamp(clock))
        assertEquals("5 ч", LastUpdated.ShortTimestamp(ago(5 * 3_600_000), "ru").toTimestamp(clock))
        assertNull(LastUpdated.NoTimestamp.toTimestamp(clock))
    }

    @Test
    fun dateAfterAWeek() {
        // This time is more than a week back but in the clock's year, so no year is shown in the
        // short form.
        val earlier = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2, 9, 30, 0) }.timeInMillis
        assertEquals("2 Mar", LastUpdated.ShortTimestamp(earlier, "en").toTimestamp(clock))
        assertEquals("2 Mar 2026, 09:30", LastUpdated.LongTimestampWithTime(earlier, "en").toTimestamp(clock))
        assertEquals("2 مارس/آذار 2026, 09:30", LastUpdated.LongTimestampWithTime(earlier, "ar").toTimestamp(clock))
        // Only the date is set, so the hour keeps the current time; that is harmless because only
        // the date is printed.
        val lastYear = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 2) }.timeInMillis
        // A different year adds a two-digit year in the short form and four digits in the long
        // form.
        assertEquals("2 Mar 25", LastUpdated.ShortTimestamp(lastYear, "en").toTimestamp(clock))
        assertEquals("2 Mar 2025", LastUpdated.LongTimestamp(lastYear, "en").toTimestamp(clock))
    }

    /**
     * Only relative output needs a formatter, and "fr" has none, so UnsupportedLanguage is thrown.
     */
    @Test(expected = UnsupportedLanguage::class)
    fun relativeInAnUnsupportedLanguageFails() {
        LastUpdated.LongTimestamp(ago(60_000), "fr").toTimestamp(clock)
    }
}

/*
 * Checks the English and Welsh relative formatters, in long and short styles, and the absolute
 * date formatter. Every call passes both the event time and the current time in epoch
 * milliseconds, so the results never depend on the real clock.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle.LongTimestamp
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle.ShortTimestamp
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute.AbsoluteTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.EnglishRelativeTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.WelshRelativeTimeFormatter

/** Job: a promo's timestamp reads as time ago in the largest whole unit, or as a date. */
class TimestampFormatterTest {
    /**
     * A fixed current time in epoch milliseconds; every relative case subtracts a duration from
     * it.
     */
    private val now = 1_000_000_000_000L
    private val minute = 60_000L

    @Test
    fun relativeTimeUsesTheLargestWholeUnitAndItsSingularForm() {
        val long = EnglishRelativeTimeFormatter.with(LongTimestamp)
        // 59,999 ms is one millisecond short of a minute, so it is still "just now". At exactly
        // 60,000 ms it becomes "1 min ago", in the singular.
        assertEquals("just now", long.format(now - 59_999, now))
        assertEquals("1 min ago", long.format(now - minute, now))
        assertEquals("59 mins ago", long.format(now - 59 * minute, now))
        // 120 minutes is shown as 2 hours, the largest whole unit that fits.
        assertEquals("2 hours ago", long.format(now - 120 * minute, now))
        // 3 × 1440 minutes is three days, which the short style writes as "3d ago".
        assertEquals("3d ago", EnglishRelativeTimeFormatter.with(ShortTimestamp).format(now - 3 * 1440 * minute, now))
    }

    @Test
    fun languagesWithADualFormUseItForTwo() {
        // Two minutes takes the dual form and three minutes the ordinary plural; the short style
        // also uses the dual form for two days.
        assertEquals("2 funud yn ôl", WelshRelativeTimeFormatter.with(LongTimestamp).format(now - 2 * minute, now))
        assertEquals("3 munud yn ôl", WelshRelativeTimeFormatter.with(LongTimestamp).format(now - 3 * minute, now))
        assertEquals("2dd", WelshRelativeTimeFormatter.with(ShortTimestamp).format(now - 2 * 1440 * minute, now))
    }

    @Test
    fun absoluteDatesShowTheYearOnlyWhenItIsNotThisYear() {
        val zone = TimeZone.getDefault()
        // The default zone is pinned to UTC so the output matches at(), which builds its instants
        // in UTC. The previous zone is saved first and set back at the end.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        fun at(y: Int, m: Int, d: Int) = LocalDateTime.of(y, m, d, 9, 5).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
        val formatter = AbsoluteTimeFormatter.create(Locale.UK, LongTimestamp)
        // A date in the current year leaves the year out; a date in another year, 2025 against a
        // current time in 2026, adds it.
        assertEquals("12 March", formatter.format(at(2026, 3, 12), at(2026, 12, 1)))
        assertEquals("12 March 2025", formatter.format(at(2025, 3, 12), at(2026, 1, 1)))
        // The third argument puts the time, 09:05, before the short date.
        assertEquals("09:05, 12 Mar", AbsoluteTimeFormatter.create(Locale.UK, ShortTimestamp).format(at(2026, 3, 12), at(2026, 4, 1), true))
        TimeZone.setDefault(zone)
    }
}

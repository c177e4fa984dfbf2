/*
 * Formats an absolute timestamp in Arabic. DatePattern picks the pattern from the years of time
 * and now, the style and isWithTime. The instant is then formatted in the device's time zone.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/** Absolute timestamps with Arabic month names and Western digits. */
internal class ArabicAbsoluteTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {
    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // For example, a time from last year in ShortTimestamp gives "d MMM yyyy", and with
        // isWithTime it gives "HH:mm, d MMM yyyy".
        val pattern = DatePattern.from(calendar.yearOf(time), calendar.yearOf(now), style, isWithTime)
        return DateTimeFormatter.ofPattern(pattern, Locale("ar"))
            .withDecimalStyle(DecimalStyle.STANDARD)
            .format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()))
    }
}

/*
 * Formats a timestamp as a calendar date. The pattern depends on whether the timestamp's year
 * matches the current year, on the style and on isWithTime. The date is then rendered in the
 * device's default time zone with the given locale. Arabic-language locales are sent to a separate
 * formatter through create.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal class AbsoluteTimeFormatter(
    private val locale: Locale,
    private val style: TimestampStyle
) : TimestampFormatter {
    companion object {
        fun create(locale: Locale, style: TimestampStyle): TimestampFormatter {
            // Only the language code is checked, so any Arabic locale, whatever its country, takes
            // the Arabic path.
            return if (locale.language == "ar") {
                ArabicAbsoluteTimeFormatter(style)
            } else {
                AbsoluteTimeFormatter(locale, style)
            }
        }
    }

    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val nowYear = calendar.yearOf(now)
        val timeYear = calendar.yearOf(time)
        val pattern = DatePattern.from(timeYear, nowYear, style, isWithTime)
        val localTime: LocalDateTime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
        return DateTimeFormatter.ofPattern(pattern, locale).format(localTime)
    }
}

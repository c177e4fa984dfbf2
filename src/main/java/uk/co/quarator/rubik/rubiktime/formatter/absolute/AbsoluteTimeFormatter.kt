/*
 * Turns a time into a date string. The years of the time and of now are both read in the device's
 * default time zone, DatePattern chooses a pattern from them, and SimpleDateFormat renders that
 * pattern with the locale's month names. The companion sends Arabic locales to a separate
 * formatter.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

/**
 * Formats a time as a date in the locale's month names, by the pattern DatePattern picks.
 */
internal class AbsoluteTimeFormatter(
    private val locale: Locale,
    private val style: TimestampStyle
) : TimestampFormatter {
    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val pattern = DatePattern.from(calendar.yearOf(time), calendar.yearOf(now), style, isWithTime)
        // A new SimpleDateFormat is built on each call and formats in the default time zone, the
        // same zone the years were read in.
        return SimpleDateFormat(pattern, locale).format(Date(time))
    }

    companion object {
        /**
         * Any locale whose language is "ar", such as ar-EG, goes to ArabicAbsoluteTimeFormatter,
         * which receives only the style and not the locale.
         */
        fun create(locale: Locale, style: TimestampStyle): TimestampFormatter =
            if (locale.language == "ar") ArabicAbsoluteTimeFormatter(style) else AbsoluteTimeFormatter(locale, style)
    }
}

package uk.co.quarator.rubik.rubiktime

import java.util.Locale
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

/**
 * Formats time against now: relative within absoluteTimeInterval, else as a date.
 */
internal fun formatTimeStamp(time: Long, now: Long, locale: Locale, style: TimestampStyle, absoluteTimeInterval: Long, isWithTime: Boolean): String =
    TimestampFormatterFactory(locale, style, absoluteTimeInterval).create(time, now).format(time, now, isWithTime)

/**
 * A language code such as "en" or "en-GB" as a Locale.
 */
internal fun String.toLocale(): Locale = Locale.forLanguageTag(replace('_', '-'))

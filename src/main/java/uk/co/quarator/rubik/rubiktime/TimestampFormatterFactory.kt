/*
 * Picks absolute or relative formatting for a timestamp. The choice depends on how far the
 * timestamp is from now, compared with a fixed interval.
 */
package uk.co.quarator.rubik.rubiktime

import java.util.Locale
import kotlin.math.abs
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.absolute.AbsoluteTimeFormatter
import uk.co.quarator.rubik.rubiktime.formatter.relative.RelativeTimeFormatter

class TimestampFormatterFactory(
    val locale: Locale,
    val style: TimestampStyle,
    private val absoluteTimeInterval: Long
) {
    fun create(time: Long, now: Long): TimestampFormatter {
        val diff = abs(now - time)

        // abs makes future and past times equal. With a one-week interval, eight days gives
        // 691_200_000 > 604_800_000, so absolute; exactly one week stays relative.
        if (diff > absoluteTimeInterval) {
            return AbsoluteTimeFormatter.create(locale, style)
        }
        return RelativeTimeFormatter.create(locale.language, style)
    }
}

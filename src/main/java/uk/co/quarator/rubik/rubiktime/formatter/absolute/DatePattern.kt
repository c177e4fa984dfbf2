/*
 * Chooses a date pattern: with time, always the full year plus HH:mm; in the current year, day and
 * month only; otherwise the style picks four or two year digits.
 */
package uk.co.quarator.rubik.rubiktime.formatter.absolute

import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

internal object DatePattern {
    fun from(year: Int, currentYear: Int, style: TimestampStyle, isWithTime: Boolean = false): String = when {
        isWithTime -> "d MMM yyyy, HH:mm"
        year == currentYear -> "d MMM"
        style.isLongTimestamp() -> "d MMM yyyy"
        else -> "d MMM yy"
    }
}

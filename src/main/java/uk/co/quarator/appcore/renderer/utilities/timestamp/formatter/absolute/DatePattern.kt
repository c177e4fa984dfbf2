package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

/** The date pattern of an absolute timestamp: the year only when it is not this year, the time when asked. */
internal object DatePattern {
    fun from(timeYear: Int, nowYear: Int, style: TimestampStyle, isWithTime: Boolean): String {
        val month = if (style == TimestampStyle.LongTimestamp) "MMMM" else "MMM"
        val date = if (timeYear == nowYear) "d $month" else "d $month yyyy"
        return if (isWithTime) "HH:mm, $date" else date
    }
}

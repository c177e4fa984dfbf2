package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLessThanOneHour
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLessThanOneDay
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.isLessThanOneMinute
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.measuredIn

/**
 * Formats the time since a timestamp in the largest whole unit (now, minutes, hours, days). Each
 * unit's labels hold literal forms for the counts 1, 2, ... followed by a "%s" form for the rest.
 */
internal class RelativeTimeFormatter(private val labels: Map<TimeUnit, List<String>>) : TimestampFormatter {

    /** Builds the formatter of one language for a style. */
    interface Factory {
        fun with(style: TimestampStyle): TimestampFormatter
    }

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val elapsed = now - time
        val unit = when {
            elapsed.isLessThanOneMinute() -> TimeUnit.Now
            elapsed.isLessThanOneHour() -> TimeUnit.Minutes
            elapsed.isLessThanOneDay() -> TimeUnit.Hours
            else -> TimeUnit.Days
        }
        val forms = labels.getValue(unit)
        val count = elapsed.measuredIn(unit)
        return if (count - 1 < forms.size - 1) forms[count - 1] else forms.last().format(count.toString())
    }
}

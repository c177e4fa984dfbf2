/*
 * Supplies Arabic label tables for relative timestamps and builds a RelativeTimeFormatter from the
 * table that matches the requested style.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal object ArabicRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Each unit maps to a list whose first entry already spells out a count of one and whose last
     * holds a %s slot for the count; Now has a single entry.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("الآن"),
        TimeUnit.Minutes to listOf("1ق", "%sق"),
        TimeUnit.Hours to listOf("1 ساعة مضت", "%s ساعة مضت"),
        TimeUnit.Days to listOf("1 يوما مضى", "%s يوما مضى")
    )

    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("الآن"),
        TimeUnit.Minutes to listOf("1د", "%sد"),
        TimeUnit.Hours to listOf("1س", "%sس"),
        TimeUnit.Days to listOf("1يوم", "%sيوم")
    )

    /**
     * Every call builds a new formatter around the same shared map.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

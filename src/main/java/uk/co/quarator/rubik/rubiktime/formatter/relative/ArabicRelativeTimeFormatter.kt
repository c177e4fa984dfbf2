/*
 * Holds Arabic labels per time unit in a long and a short map and hands the one matching the
 * requested style to a new RelativeTimeFormatter.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

internal object ArabicRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * In each list the first entry serves a quantity of one and the last is a %s template filled
     * with the quantity; Now has a single label without %s.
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

    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

/*
 * Holds Hindi label maps for the long and short styles; each call to with returns a new
 * RelativeTimeFormatter over the map the style selects.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

internal object HindiRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Each list has the entry for one, then a %s template used for every other quantity, zero
     * included.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("अभी"),
        TimeUnit.Minutes to listOf("1 मिनट पहले", "%s मिनट पहले"),
        TimeUnit.Hours to listOf("1 घंटे पहले", "%s घंटे पहले"),
        TimeUnit.Days to listOf("1 दिन पहले", "%s दिन पहले")
    )
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("अब"),
        TimeUnit.Minutes to listOf("1मिनट", "%sमिनट"),
        TimeUnit.Hours to listOf("1घंटे", "%sघंटे"),
        TimeUnit.Days to listOf("1दिन", "%sदिन")
    )

    /**
     * Any new TimestampStyle value must be added to this when, which has no else branch.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

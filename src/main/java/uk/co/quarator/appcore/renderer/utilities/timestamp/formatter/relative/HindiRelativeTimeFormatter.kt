/*
 * Provides two Hindi label tables keyed by TimeUnit and picks one by style to build a
 * RelativeTimeFormatter, as the other language factories do.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal object HindiRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Long labels put a space between the count and the unit word, and the %s entry receives the
     * count.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("अभी"),
        TimeUnit.Minutes to listOf("1 मिनट पहले", "%s मिनट पहले"),
        TimeUnit.Hours to listOf("1 घंटे पहले", "%s घंटे पहले"),
        TimeUnit.Days to listOf("1 दिन पहले", "%s दिन पहले")
    )

    /**
     * Short labels join the count directly to the unit word, with no space.
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("अब"),
        TimeUnit.Minutes to listOf("1मिनट", "%sमिनट"),
        TimeUnit.Hours to listOf("1घंटे", "%sघंटे"),
        TimeUnit.Days to listOf("1दिन", "%sदिन")
    )

    /**
     * Each style maps to its own table, and the formatter built here receives no locale.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

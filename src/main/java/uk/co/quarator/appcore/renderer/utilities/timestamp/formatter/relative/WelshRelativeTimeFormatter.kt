/*
 * Provides Welsh label tables for relative timestamps; with wraps the table for the requested
 * style in a RelativeTimeFormatter.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal object WelshRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Minutes has three entries here: a form for one, a separate form for two and a %s template,
     * so these lists do not always hold two items.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("Eiliad yn ôl"),
        TimeUnit.Minutes to listOf("1 munud yn ôl", "2 funud yn ôl", "%s munud yn ôl"),
        TimeUnit.Hours to listOf("1 awr yn ôl", "%s awr yn ôl"),
        TimeUnit.Days to listOf("1 o ddyddiau yn ôl", "%s o ddyddiau yn ôl")
    )

    /**
     * Days in this table also has three entries, while minutes and hours have two.
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("Nawr"),
        TimeUnit.Minutes to listOf("1m", "%sm"),
        TimeUnit.Hours to listOf("1a", "%sa"),
        TimeUnit.Days to listOf("1d", "2dd", "%sd")
    )

    /**
     * Each call creates a fresh formatter over the shared map for that style.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

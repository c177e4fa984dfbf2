/*
 * Holds English label tables for relative timestamps, long and short, and hands out a
 * RelativeTimeFormatter built from one of them by style.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal object EnglishRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Full-word forms: each unit lists a ready-made singular text, then a plural template whose %s
     * takes the count.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("just now"),
        TimeUnit.Minutes to listOf("1 min ago", "%s mins ago"),
        TimeUnit.Hours to listOf("1 hour ago", "%s hours ago"),
        TimeUnit.Days to listOf("1 day ago", "%s days ago")
    )

    /**
     * Abbreviated forms with the same keys and list shapes as longLabels.
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("now"),
        TimeUnit.Minutes to listOf("1m ago", "%sm ago"),
        TimeUnit.Hours to listOf("1h ago", "%sh ago"),
        TimeUnit.Days to listOf("1d ago", "%sd ago")
    )

    /**
     * The when covers both TimestampStyle values with no else, so adding a style will not compile
     * until a case is added here.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

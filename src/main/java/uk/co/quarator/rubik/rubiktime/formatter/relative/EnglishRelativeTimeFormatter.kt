package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

/**
 * Keeps English label maps for the long and short styles and wraps the chosen one in a
 * RelativeTimeFormatter, which picks an entry and fills its %s.
 */
internal object EnglishRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("just now"),
        TimeUnit.Minutes to listOf("1 min ago", "%s mins ago"),
        TimeUnit.Hours to listOf("1 hour ago", "%s hours ago"),
        TimeUnit.Days to listOf("1 day ago", "%s days ago")
    )
    /**
     * Example: a quantity of 3 in Hours is past the first entry, so the last one, %sh ago, is used
     * and formatted to 3h ago.
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("now"),
        TimeUnit.Minutes to listOf("1m ago", "%sm ago"),
        TimeUnit.Hours to listOf("1h ago", "%sh ago"),
        TimeUnit.Days to listOf("1d ago", "%sd ago")
    )

    /**
     * The when has no else, so it must list every TimestampStyle value; a new style needs its own
     * labels here.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

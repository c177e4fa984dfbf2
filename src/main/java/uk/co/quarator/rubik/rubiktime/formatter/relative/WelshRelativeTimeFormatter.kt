/*
 * Supplies the Welsh label sets for relative timestamps. with() picks the long or short map by
 * style and wraps it in a new RelativeTimeFormatter. Each map holds, for each TimeUnit, a list of
 * labels in which %s marks where a count goes.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

internal object WelshRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Welsh mutates after 2, so Minutes (long) and Days (short) hold a label for 2 as well.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("Eiliad yn ôl"),
        TimeUnit.Minutes to listOf("1 munud yn ôl", "2 funud yn ôl", "%s munud yn ôl"),
        TimeUnit.Hours to listOf("1 awr yn ôl", "%s awr yn ôl"),
        TimeUnit.Days to listOf("1 o ddyddiau yn ôl", "%s o ddyddiau yn ôl")
    )
    /**
     * In the short map, Now has one fixed label and the other units have a label for 1 and a %s
     * label. Days also has "2dd".
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("Nawr"),
        TimeUnit.Minutes to listOf("1m", "%sm"),
        TimeUnit.Hours to listOf("1a", "%sa"),
        TimeUnit.Days to listOf("1d", "2dd", "%sd")
    )

    /**
     * The when is an exhaustive expression over TimestampStyle, so adding a style will not compile
     * until it is given a map here. Each call creates a new formatter.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

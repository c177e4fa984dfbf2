/*
 * Provides Spanish label tables for relative timestamps; with picks the long or short table and
 * wraps it in a RelativeTimeFormatter.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative

import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle

internal object SpanishRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Minute, hour and day entries hold the count and the unit noun, in a singular form and a %s
     * plural form.
     */
    private val longLabels = mapOf(
        TimeUnit.Now to listOf("Hace 1 minuto"),
        TimeUnit.Minutes to listOf("1 minuto", "%s minutos"),
        TimeUnit.Hours to listOf("1 hora", "%s horas"),
        TimeUnit.Days to listOf("1 día", "%s días")
    )

    /**
     * Short forms use a one-letter unit suffix after the count.
     */
    private val shortLabels = mapOf(
        TimeUnit.Now to listOf("1 minuto"),
        TimeUnit.Minutes to listOf("1m", "%sm"),
        TimeUnit.Hours to listOf("1h", "%sh"),
        TimeUnit.Days to listOf("1d", "%sd")
    )

    /**
     * Both styles are matched with no else, so a new style must be added here too.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

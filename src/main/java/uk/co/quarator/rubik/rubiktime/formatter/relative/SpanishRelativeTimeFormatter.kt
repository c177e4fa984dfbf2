/*
 * Provides Spanish label maps, each written on one line, and builds a RelativeTimeFormatter from
 * the long or short map matching the style.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle

internal object SpanishRelativeTimeFormatter : RelativeTimeFormatter.Factory {
    /**
     * Now maps to a single label with no %s, so it is shown unchanged whatever quantity is passed
     * to format.
     */
    private val longLabels =
        mapOf(TimeUnit.Now to listOf("Hace 1 minuto"), TimeUnit.Minutes to listOf("1 minuto", "%s minutos"), TimeUnit.Hours to listOf("1 hora", "%s horas"), TimeUnit.Days to listOf("1 día", "%s días"))
    private val shortLabels =
        mapOf(TimeUnit.Now to listOf("1 minuto"), TimeUnit.Minutes to listOf("1m", "%sm"), TimeUnit.Hours to listOf("1h", "%sh"), TimeUnit.Days to listOf("1d", "%sd"))

    /**
     * A new style value stops compilation until this when handles it.
     */
    override fun with(style: TimestampStyle): TimestampFormatter {
        return when (style) {
            TimestampStyle.LongTimestamp -> RelativeTimeFormatter(longLabels)
            TimestampStyle.ShortTimestamp -> RelativeTimeFormatter(shortLabels)
        }
    }
}

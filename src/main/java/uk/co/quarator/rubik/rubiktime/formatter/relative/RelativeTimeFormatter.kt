/*
 * Turns the gap between two instants into a localized label: the absolute difference picks a
 * TimeUnit and is converted into a count of that unit, and the count both selects an entry from
 * the unit's list and fills its %s. Per-language Factory objects own the label maps, and create
 * sends a language code to the matching one.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import java.util.Locale
import kotlin.math.abs

import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.UnsupportedLanguage
import uk.co.quarator.rubik.rubiktime.formatter.measuredIn

internal class RelativeTimeFormatter(
    private val labels: Map<TimeUnit, List<String>>
) : TimestampFormatter {
    interface Factory {
        fun with(style: TimestampStyle): TimestampFormatter
    }

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // abs treats past and future alike, so a time 5 minutes ahead gets the same label as one 5
        // minutes behind.
        val difference = abs(time - now)
        val unit = TimeUnit.of(difference)
        val quantity = difference.measuredIn(unit)
        return labelFor(labels, unit, quantity).format(quantity)
    }

    // Label at index quantity - 1, falling back to the last (plural) label
    private fun labelFor(labels: Map<TimeUnit, List<String>>, unit: TimeUnit, quantity: Int): String {
        // The !! throws if the map holds no list for this unit.
        val unitLabels = labels[unit]!!
        // Example: quantity 1 gives index 0, the singular entry; quantity 5 gives index 4, outside
        // a two-entry list, so the %s template is used; quantity 0 gives -1 and also falls back.
        val position = quantity - 1
        return if (position >= 0 && position < unitLabels.size) unitLabels[position]
        else unitLabels.last()
    }

    companion object {
        /**
         * Codes are matched exactly, so forms such as EN or en-GB fall to the else branch and
         * throw UnsupportedLanguage.
         */
        fun create(code: String, style: TimestampStyle): TimestampFormatter =
            when (code) {
                "en" -> EnglishRelativeTimeFormatter.with(style)
                "cy" -> WelshRelativeTimeFormatter.with(style)
                "es" -> SpanishRelativeTimeFormatter.with(style)
                "hi" -> HindiRelativeTimeFormatter.with(style)
                "ru" -> RussianRelativeTimeFormatter(style)
                "ar" -> ArabicRelativeTimeFormatter.with(style)
                else -> throw UnsupportedLanguage(unsupportedLanguageMessage(code))
            }

        /**
         * Names the language in lowercase English, so fr gives Can't format relative timestamp for
         * french.
         */
        private fun unsupportedLanguageMessage(language: String) =
            "Can't format relative timestamp for ${Locale(language).getDisplayLanguage(Locale.ENGLISH).lowercase(Locale.ENGLISH)}"
    }
}

/*
 * Turns the gap between two Long timestamps into a Russian relative-time phrase. format takes the
 * absolute difference, lets TimeUnit choose the unit and measuredIn give the count, and
 * PluralForm.of classifies that count. selectFormat then combines the unit, the plural form and
 * the style given to the constructor to pick a template, and the count is placed into it. The
 * style is fixed for each instance.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import kotlin.math.abs
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Days
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Hours
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit.Minutes
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle.ShortTimestamp
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp
import uk.co.quarator.rubik.rubiktime.formatter.measuredIn
import uk.co.quarator.rubik.rubiktime.formatter.relative.RussianRelativeTimeFormatter.PluralForm.*
import uk.co.quarator.rubik.rubiktime.formatter.relative.RussianRelativeTimeFormatter.RelativeTimeFormat.*

class RussianRelativeTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {
    enum class PluralForm {
        Singular,
        GenitiveSingular,
        GenitivePlural;

        companion object {
            /**
             * Picks the form from the count's last digit. 1 and 21 give Singular, 3 and 22 give
             * GenitiveSingular, and 11, 13, 0 and 5 pass neither test and give GenitivePlural.
             */
            fun of(quantity: Int) : PluralForm {
                val lastDigit = quantity % 10
                return when {
                    lastDigit == 1 && (quantity == 1 || quantity > 20) -> Singular
                    lastDigit in (2..4) && (quantity > 20 || quantity < 10) -> GenitiveSingular
                    else -> GenitivePlural
                }
            }
        }
    }

    // Each template takes the count through %s. NowLong and NowShort have no placeholder, so the
    // count that format passes to them is dropped.
    sealed class RelativeTimeFormat(val template: String) {
        object DaysGenitivePlural : RelativeTimeFormat("%s дней")
        object DaysGenitiveSingular : RelativeTimeFormat("%s дня")
        object DaysShort : RelativeTimeFormat("%s д")
        object DaysSingular : RelativeTimeFormat("%s день")
        object HoursGenitivePlural : RelativeTimeFormat("%s часов назад")
        object HoursGenitiveSingular : RelativeTimeFormat("%s часа назад")
        object HoursShort : RelativeTimeFormat("%s ч")
        object HoursSingular : RelativeTimeFormat("%s час назад")
        object MinutesGenitivePlural : RelativeTimeFormat("%s минут назад")
        object MinutesGenitiveSingular : RelativeTimeFormat("%s минуты назад")
        object MinutesShort : RelativeTimeFormat("%s мин")
        object MinutesSingular : RelativeTimeFormat("%s минута назад")
        object NowLong : RelativeTimeFormat("меньше минуты назад")
        object NowShort : RelativeTimeFormat("1 мин.")
    }

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        // Through abs, a time after now reads the same as one the same distance before it.
        val timeElapsed = abs(now - time)
        val unit = TimeUnit.of(timeElapsed)
        val measuredIn = timeElapsed.measuredIn(unit)
        val form = PluralForm.of(measuredIn)
        return selectFormat(form, unit).let {
            // For example, 3 hours with a style other than ShortTimestamp gives GenitiveSingular,
            // so HoursGenitiveSingular is filled with 3.
            String.format(it.template, measuredIn)
        }
    }

    private fun selectFormat(
        form: PluralForm,
        units: TimeUnit
    ): RelativeTimeFormat = when {
        // Branches are tried in order. For Minutes, Hours and Days, the ShortTimestamp check comes
        // first, so short output ignores the plural form. The three form branches cover every
        // PluralForm, so the Now formats are reached only for other units.
        units == Minutes && style == ShortTimestamp -> MinutesShort
        units == Minutes && form == Singular -> MinutesSingular
        units == Minutes && form == GenitiveSingular -> MinutesGenitiveSingular
        units == Minutes && form == GenitivePlural -> MinutesGenitivePlural
        units == Hours && style == ShortTimestamp -> HoursShort
        units == Hours && form == Singular -> HoursSingular
        units == Hours && form == GenitiveSingular -> HoursGenitiveSingular
        units == Hours && form == GenitivePlural -> HoursGenitivePlural
        units == Days && style == ShortTimestamp -> DaysShort
        units == Days && form == Singular -> DaysSingular
        units == Days && form == GenitiveSingular -> DaysGenitiveSingular
        units == Days && form == GenitivePlural -> DaysGenitivePlural
        // Chooses between NowLong and NowShort by style alone.
        style.isLongTimestamp() -> NowLong
        else -> NowShort
    }
}

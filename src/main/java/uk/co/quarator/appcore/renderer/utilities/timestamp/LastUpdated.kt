package uk.co.quarator.appcore.renderer.utilities.timestamp

import java.util.Locale
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimestampStyle
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.absolute.AbsoluteTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.ArabicRelativeTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.EnglishRelativeTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.HindiRelativeTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.SpanishRelativeTimeFormatter
import uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.relative.WelshRelativeTimeFormatter

/**
 * When content was last updated (ms since the epoch), shown in the language of locale: as time ago
 * while it is younger than the barrier of AbsoluteTimeData, else as a date.
 */
data class LastUpdated(val timeMillis: Long, val locale: Locale = Locale.getDefault()) {

    /**
     * numberOfDaysInMillis is the age from which the date is shown; barrierDateInFuture says
     * whether a time after now is still shown as time ago (else as a date).
     */
    data class AbsoluteTimeData(val numberOfDaysInMillis: Long, val barrierDateInFuture: Boolean)

    /** The short form shown on screen, e.g. "2h ago". */
    fun toTimestamp(currentTime: CurrentTime, absoluteTimeData: AbsoluteTimeData): String =
        format(TimestampStyle.ShortTimestamp, currentTime, absoluteTimeData)

    /** The long form read out, e.g. "2 hours ago". */
    fun toTimestampContentDescription(currentTime: CurrentTime, absoluteTimeData: AbsoluteTimeData): String =
        format(TimestampStyle.LongTimestamp, currentTime, absoluteTimeData)

    private fun format(style: TimestampStyle, currentTime: CurrentTime, absoluteTimeData: AbsoluteTimeData): String {
        val now = currentTime.currentTimeMillis()
        val age = now - timeMillis
        val relative = age < absoluteTimeData.numberOfDaysInMillis && (age >= 0 || absoluteTimeData.barrierDateInFuture)
        val formatter: TimestampFormatter = if (relative) {
            when (locale.language) {
                "cy" -> WelshRelativeTimeFormatter
                "hi" -> HindiRelativeTimeFormatter
                "es" -> SpanishRelativeTimeFormatter
                "ar" -> ArabicRelativeTimeFormatter
                else -> EnglishRelativeTimeFormatter
            }.with(style)
        } else {
            AbsoluteTimeFormatter.create(locale, style)
        }
        return formatter.format(timeMillis, now)
    }
}

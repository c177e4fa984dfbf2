package uk.co.quarator.rubik.rubiktime.formatter.absolute

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp

/**
 * Formats a date as day, both regional Arabic month names and, outside the current year, the year.
 * With the time of day, as in DatePattern, the full year and the hours and minutes always follow.
 */
internal class ArabicAbsoluteTimeFormatter(private val style: TimestampStyle) : TimestampFormatter {
    private val calendar = Calendar()

    override fun format(time: Long, now: Long, isWithTime: Boolean): String {
        val timeAsDate = Date(time)
        val dayOfMonth = calendar.dayOf(time)
        val pureYear = calendar.yearOf(time)
        val pureYearNow = calendar.yearOf(now)
        // Short style keeps the last two digits of the year, so 2023 becomes 23.
        val year = if (style.isLongTimestamp()) pureYear else pureYear % 100
        val monthNameSyria = monthFormatSyria.format(timeAsDate)
        val monthNameSudan = monthFormatSudan.format(timeAsDate)

        // Both regional month names are shown, separated by a slash
        return if (isWithTime) {
            "%s %s/%s %s, %s".format(dayOfMonth, monthNameSudan, monthNameSyria, pureYear, timeFormat.format(timeAsDate))
        } else if (pureYear == pureYearNow) {
            "%s %s/%s".format(dayOfMonth, monthNameSudan, monthNameSyria)
        } else {
            "%s %s/%s %s".format(dayOfMonth, monthNameSudan, monthNameSyria, year)
        }
    }

    companion object {
        /**
         * The two locales name the months differently, so both forms are formatted and shown
         * together.
         */
        private val monthFormatSyria = SimpleDateFormat("MMM", Locale("ar", "SY"))
        private val monthFormatSudan = SimpleDateFormat("MMM", Locale("ar", "SD"))
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
    }
}

/*
 * Formats timestamps for the Russian locale in two ways. The first is an absolute date whose
 * pattern depends on whether the timestamp falls in the same calendar year as now. The second is
 * an elapsed-time phrase chosen by minute, hour or day range. Both paths share one lazily created
 * Calendar, so each call overwrites its time, and formatAbsoluteTime also leaves its zone set to
 * UTC. For long relative phrases, selectString picks one of three grammatical variants from the
 * count's last digits, and String.format fills the count into the chosen template.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs
import kotlin.math.max

import uk.co.quarator.cubit.cubit.time.TimestampFormatter

/**
 * Formatter for Russian locale
 */
internal class RussianLocaleFormatter : Formatter {

  /**
   * Each pattern is bound to a Russian Locale, so month abbreviations come out in Russian whatever
   * the device locale is.
   */
  private val shortSameYearFormat = TimestampFormatter.LocalSimpleDateFormat(shortSameYearTemplate, Locale("ru", "RU"))
  private val shortOtherYearFormat = TimestampFormatter.LocalSimpleDateFormat(shortOtherYearTemplate, Locale("ru", "RU"))
  private val longOtherYearFormat = TimestampFormatter.LocalSimpleDateFormat(longOtherYearTemplate, Locale("ru", "RU"))
  private val calendar by lazy { Calendar.getInstance() }

  /**
   * Reads the year of now first, then moves the shared calendar to timestamp and compares the two
   * years. The same-year pattern omits the year; otherwise longForm picks a four-digit year over a
   * two-digit one. Both years are read in the calendar's current zone.
   */
  private fun formatAbsoluteTimestamp(longForm: Boolean, timestamp: Long, now: Long, sameYearFormat: TimestampFormatter.LocalSimpleDateFormat, shortOtherYearFormat: TimestampFormatter.LocalSimpleDateFormat, longOtherYearFormat: TimestampFormatter.LocalSimpleDateFormat): String {
    calendar.timeInMillis = now
    val currentYear = calendar.get(Calendar.YEAR)

    calendar.timeInMillis = timestamp
    val formatter = when {
      calendar.get(Calendar.YEAR) == currentYear -> sameYearFormat.get()
      longForm -> longOtherYearFormat.get()
      else -> shortOtherYearFormat.get()
    }

    return formatter!!.format(Date(timestamp))
  }

  /**
   * Picks the Russian plural form for n: singular, genitive singular or genitive plural.
   */
  private fun selectString(n: Int, one: String, few: String, many: String) =
    if (n % 10 == 1 && (n == 1 || n > 20))
      /**
       * Last digit 1, except the teens: n = 1, 21 or 101 take this form, while 11 falls through to
       * many.
       */
      one
    else if (2 <= n % 10 && 4 >= n % 10 && (n > 20 || n < 10))
      /**
       * Last digit 2 to 4, outside 12 to 20: n = 3 or 22 give few, while n = 12 gives many.
       */
      few
    else
      many

  override fun formatAbsoluteTime(timestamp: Long, now: Long, locale: Locale, longForm: Boolean): String {
    // formatAbsoluteTimestamp overwrites the calendar's time again, but the UTC zone set here
    // stays on the shared calendar, so both year lookups there use UTC.
    calendar.time = Date(timestamp)
    calendar.timeZone = TimeZone.getTimeZone("UTC")
    return formatAbsoluteTimestamp(longForm, timestamp, now, shortSameYearFormat, shortOtherYearFormat, longOtherYearFormat)
  }

  override fun formatRelativeTime(context: Context, configuration: Configuration, since: Long, now: Long, locale: Locale, longForm: Boolean): String {
    // abs makes past and future read the same, so a since five minutes after now still gives five
    // minutes.
    val elapsedMillis = abs(now - since)
    val unit: Int
    val resourceId: String
    when {
      // Under one hour, whole minutes are counted: 90000 ms gives 1, and anything under 60000 ms
      // gives 0, which selects the now phrase.
      elapsedMillis < 3600000L -> {
        unit = max(0, (elapsedMillis / 60000L).toInt())
        if (unit == 0) {
          resourceId = if (longForm) NOW_LONG else NOW_SHORT
        } else {
          resourceId = if (longForm) {
            selectString(unit, MINUTES_AGO_LONG_SINGULAR, MINUTES_AGO_LONG_GENITIVE_SINGULAR, MINUTES_AGO_LONG_GENITIVE_PLURAL)
          } else {
            // Short forms use a single template for every count, so no plural choice is needed.
            MINUTES_AGO_SHORT
          }
        }
      }
      // From one hour up to one day: 5400000 ms (90 minutes) truncates to 1 hour.
      elapsedMillis < 86400000L -> {
        unit = max(0, (elapsedMillis / 3600000L).toInt())
        resourceId = if (longForm) {
          selectString(unit, HOURS_AGO_LONG_SINGULAR, HOURS_AGO_LONG_GENITIVE_SINGULAR, HOURS_AGO_LONG_GENITIVE_PLURAL)
        } else {
          HOURS_AGO_SHORT
        }
      }
      else -> {
        // Whole days, e.g. 172800000 ms gives 2; max keeps the count at zero or above should toInt
        // wrap for an enormous gap.
        unit = max(0, (elapsedMillis / 86400000L).toInt())
        resourceId = if (longForm) {
          selectString(unit, DAYS_AGO_LONG_SINGULAR, DAYS_AGO_LONG_GENITIVE_SINGULAR, DAYS_AGO_LONG_GENITIVE_PLURAL)
        } else {
          DAYS_AGO_SHORT
        }
      }
    }

    // The now templates carry no placeholder, so String.format ignores unit for them.
    return String.format(resourceId, unit)
  }

  companion object {
    /**
     * SimpleDateFormat patterns: day and abbreviated month, optionally followed by a two- or
     * four-digit year.
     */
    private const val shortSameYearTemplate = "d MMM"
    private const val shortOtherYearTemplate = "d MMM yy"
    private const val longOtherYearTemplate = "d MMM yyyy"

    private const val NOW_SHORT = "1 мин."

    private const val MINUTES_AGO_SHORT = "%s \u043C\u0438\u043D."
    private const val HOURS_AGO_SHORT = "%s \u0447\u0430\u0441."
    private const val DAYS_AGO_SHORT = "%s \u0434\u043D."

    private const val NOW_LONG = "\u043C\u0435\u043D\u044C\u0448\u0435 \u043C\u0438\u043D\u0443\u0442\u044B \u043D\u0430\u0437\u0430\u0434"

    private const val MINUTES_AGO_LONG_SINGULAR = "%s \u043C\u0438\u043D\u0443\u0442\u0430 \u043D\u0430\u0437\u0430\u0434"
    private const val MINUTES_AGO_LONG_GENITIVE_SINGULAR = "%s \u043C\u0438\u043D\u0443\u0442\u044B \u043D\u0430\u0437\u0430\u0434"
    private const val MINUTES_AGO_LONG_GENITIVE_PLURAL = "%s \u043C\u0438\u043D\u0443\u0442 \u043D\u0430\u0437\u0430\u0434"

    private const val HOURS_AGO_LONG_SINGULAR = "%s \u0447\u0430\u0441 \u043D\u0430\u0437\u0430\u0434"
    private const val HOURS_AGO_LONG_GENITIVE_SINGULAR = "%s \u0447\u0430\u0441\u0430 \u043D\u0430\u0437\u0430\u0434"
    private const val HOURS_AGO_LONG_GENITIVE_PLURAL = "%s \u0447\u0430\u0441\u043E\u0432 \u043D\u0430\u0437\u0430\u0434"

    private const val DAYS_AGO_LONG_SINGULAR = "%s \u0434\u0435\u043D\u044C"
    private const val DAYS_AGO_LONG_GENITIVE_SINGULAR = "%s \u0434\u043D\u044F"
    private const val DAYS_AGO_LONG_GENITIVE_PLURAL = "%s \u0434\u043D\u0435\u0439"
  }
}

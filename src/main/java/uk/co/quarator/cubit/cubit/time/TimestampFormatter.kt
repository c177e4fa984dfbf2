package uk.co.quarator.cubit.cubit.time

import android.content.Context
import android.content.res.Configuration

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs

import uk.co.quarator.cubit.cubit.time.formatter.ArabicLocaleFormatter
import uk.co.quarator.cubit.cubit.time.formatter.DefaultFormatter
import uk.co.quarator.cubit.cubit.time.formatter.Formatter
import uk.co.quarator.cubit.cubit.time.formatter.RussianLocaleFormatter

/**
 * Encapsulates the logic required to produce human-readable timestamps in a variety of forms for
 * a given locale (and resulting context configuration)
 */
class TimestampFormatter(val configuration: Configuration) {
    /**
     * If the time and now are within FORMATTED_TIME_BREAK, return the relative age of the time in
     * the language of the given context configuration. Otherwise, returns the absolute time.
     * long form - Returns a timestamp displaying a fuller date format in the given locale. For
     * relative times used, for example: one hour ago, 30 mins ago. For absolute times used,
     * for example: 7 Jun, 21 Jun 2017.
     * short form - Returns a timestamp displaying a shorter date format in the locale.
     * For relative times used, for example: 1h ago, 30m ago. For absolute times used,
     * for example: 7 Jun, 21 Jun 17.
     */
    fun getFormattedTimestamp(
        context: Context,
        time: Long,
        now: Long,
        locale: Locale,
        longForm: Boolean
    ): String {
        // Only the language code is matched, so "ru" and "ru-RU" both get the Russian formatter.
        val formatter: Formatter = when (locale.language) {
            RUSSIAN_LOCALE -> RussianLocaleFormatter()
            ARABIC_LOCALE -> ArabicLocaleFormatter()
            else -> DefaultFormatter()
        }
        return with(formatter) {
            // abs also treats times up to a week in the future as relative; the formatters clamp
            // their negative delta to 0.
            if (abs(now - time) < FORMATTED_TIME_BREAK) {
                formatRelativeTime(context, configuration, time, now, locale, longForm)
            } else {
                formatAbsoluteTime(time, now, locale, longForm)
            }
        }
    }

    /**
     * SimpleDateFormat holds mutable state, so each thread gets its own instance, built on its
     * first get().
     */
    class LocalSimpleDateFormat(
        private val datePattern: String,
        private val locale: Locale
    ) : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat(datePattern, locale)
        }
    }

    /**
     * FORMATTED_TIME_BREAK is 604,800,000 ms, that is seven days.
     */
    companion object {
        // After FORMATTED_TIME_BREAK use absolute timestamps, relative timestamps otherwise
        private const val FORMATTED_TIME_BREAK = 7 * 24 * 60 * 60 * 1000L
        /**
         * Compared with Locale.language, which holds lowercase ISO 639 codes.
         */
        private const val RUSSIAN_LOCALE = "ru"
        private const val ARABIC_LOCALE = "ar"
    }
}

/*
 * Turns a LastUpdated value into display text, using the context's resources and a locale built
 * from the value's language code. formatLastUpdated picks short or long formatting by subtype and
 * returns null for NoTimestamp. formatTimestamp builds a TimestampFormatter from a localized
 * Configuration copy and formats the time relative to the current clock.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.delegate

import android.content.Context
import android.content.res.Configuration

import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class LastUpdatedFromContext(private val context: Context) : SuppliesLastUpdated {
    private val configuration = context.resources.configuration

    override fun formatLastUpdated(lastUpdated: LastUpdated): String? = when (lastUpdated) {
        is LastUpdated.ShortTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, false)
        is LastUpdated.LongTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, true)
        is LastUpdated.NoTimestamp -> null
    }

    private fun formatTimestamp(locale: String, timeInMillis: Long, isLongDate: Boolean): String {
        val localeObj = getLocaleWithCountry(locale)
        // The locale is set on a copy of the Configuration on every call. The shared instance
        // keeps its own locale.
        val localizedConfiguration = Configuration(configuration)
        localizedConfiguration.setLocale(localeObj)
        val timestampFormatter = TimestampFormatter(localizedConfiguration)

        // The current time is the reference point, so the same timestamp can give different text
        // on later calls.
        return timestampFormatter.getFormattedTimestamp(
            context,
            timeInMillis,
            System.currentTimeMillis(),
            localeObj,
            isLongDate
        )
    }
}

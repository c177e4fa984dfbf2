package uk.co.quarator.rubik.plugin.cell.contentcard.delegate

import android.content.Context

import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class LastUpdatedFromContext(private val context: Context) : SuppliesLastUpdated {
    private val configuration = context.resources.configuration

    /**
     * Short and long timestamps differ only in the isLongDate flag.
     */
    override fun formatLastUpdated(lastUpdated: LastUpdated): String? = when (lastUpdated) {
        is LastUpdated.ShortTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, false)
        is LastUpdated.LongTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, true)
        is LastUpdated.NoTimestamp -> null
    }

    private fun formatTimestamp(locale: String, timeInMillis: Long, isLongDate: Boolean): String {
        val localeObj = getLocaleWithCountry(locale)
        // This overwrites the locale on the same Configuration instance on every call. The last
        // formatted language stays set on it afterwards.
        configuration.setLocale(localeObj)
        val timestampFormatter = TimestampFormatter(configuration)

        // The current clock is passed as the reference time, so the same timestamp can format
        // differently on later calls.
        return timestampFormatter.getFormattedTimestamp(
            context,
            timeInMillis,
            System.currentTimeMillis(),
            localeObj,
            isLongDate
        )
    }
}

/*
 * Turns a LastUpdated value into display text: a Timestamp is formatted against the current clock
 * in a locale built from its language code, and NoTimestamp gives null.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.util

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.LastUpdated

internal class LastUpdatedProvider(private val applicationContext: Context) {

    fun formatLastUpdated(lastUpdated: LastUpdated): String? =
        when (lastUpdated) {
            is LastUpdated.Timestamp ->
                formatTimestamp(
                    applicationContext,
                    lastUpdated.languageCode,
                    lastUpdated.time
                )
            is LastUpdated.NoTimestamp -> null
        }

    private fun formatTimestamp(
        context: Context,
        languageCode: String,
        time: Long
    ): String {
        val locale = getLocaleWithCountry(languageCode)
        // The copied configuration gets the locale, so the context's own configuration is left
        // unchanged.
        return TimestampFormatter(
            Configuration(context.resources.configuration).apply {
                setLocale(locale)
            }
        ).getFormattedTimestamp(context, time, System.currentTimeMillis(), locale, true)
    }
}

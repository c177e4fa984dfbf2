/*
 * Declares the absolute and relative formatting operations that TimestampFormatter chooses between
 * based on how far the timestamp is from now.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

internal interface Formatter {
    fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String
    fun formatRelativeTime(
        context: Context,
        configuration: Configuration,
        time: Long,
        now: Long,
        locale: Locale,
        longForm: Boolean
    ): String
}

package uk.co.quarator.viewability.core.internal

import android.os.SystemClock

/**
 * The clock the viewability intervals are timed by; the default is the uptime clock.
 */
internal fun interface TimestampProvider {
    fun getTimestampMillis(): Long

    companion object {
        val UPTIME: TimestampProvider = TimestampProvider { SystemClock.uptimeMillis() }
    }
}

/*
 * Reads the system clock; an Instant has no zone, so its value is UTC-based.
 */
package uk.co.quarator.search.config.data

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class TimeProviderImp : TimeProvider {
    override fun nowUtc(): Instant = Instant.now()
}

/*
 * Supplies the current instant through an interface so that a different clock can be substituted.
 */
package uk.co.quarator.search.config.data

import java.time.Instant

interface TimeProvider {
    fun nowUtc(): Instant
}

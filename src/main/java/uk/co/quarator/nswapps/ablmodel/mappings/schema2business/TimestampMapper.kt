package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlin.time.Instant

class TimestampMapper {
    /**
     * Milliseconds since the epoch, as sent in the schema.
     */
    fun map(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)
}

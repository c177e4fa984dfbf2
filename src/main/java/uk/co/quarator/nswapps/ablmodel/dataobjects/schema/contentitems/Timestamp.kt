/*
 * A content item carrying first and last publish times as optional epoch milliseconds. Its Instant
 * views are built the same way as Headline's, so each one is null when its field is absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Keep
@Serializable
@SerialName("Timestamp")
data class Timestamp(
    @SerialName("firstPublished")
    val firstPublishedMillis: Long? = null,
    @SerialName("lastPublished")
    val lastPublishedMillis: Long? = null
) : ContentItem {
    /**
     * Recomputed on each read; for example, 60000 gives one minute after the epoch.
     */
    val firstPublishedInstant: Instant?
        get() = firstPublishedMillis?.let { Instant.fromEpochMilliseconds(it) }
    val lastPublishedInstant: Instant?
        get() = lastPublishedMillis?.let { Instant.fromEpochMilliseconds(it) }
}

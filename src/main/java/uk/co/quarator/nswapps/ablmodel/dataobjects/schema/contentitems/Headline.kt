/*
 * Models a headline content item whose only required field is its text. The publish times arrive
 * as epoch milliseconds under the JSON keys firstPublished and lastPublished. They are exposed as
 * nullable Instant views that are computed on each read.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

@SerialName("Headline")
@Serializable
@Keep
data class Headline(
    val text: String,
    @SerialName("firstPublished")
    val firstPublishedMillis: Long? = null,
    @SerialName("lastPublished")
    val lastPublishedMillis: Long? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem {
    /**
     * Null when firstPublished was absent; otherwise, for example, 1500 becomes 1.5 seconds after
     * the epoch.
     */
    val firstPublishedInstant: Instant?
        get() = firstPublishedMillis?.let { Instant.fromEpochMilliseconds(it) }
    val lastPublishedInstant: Instant?
        get() = lastPublishedMillis?.let { Instant.fromEpochMilliseconds(it) }
}

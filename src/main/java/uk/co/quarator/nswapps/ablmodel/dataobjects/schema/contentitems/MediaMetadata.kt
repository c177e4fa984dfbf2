/*
 * Optional descriptive fields for a media item, each defaulting to null when absent. The time
 * arrives as epoch milliseconds under the key "timestamp", and a styled caption sits beside the
 * plain one.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@SerialName("MediaMetadata")
@Serializable
@Keep
data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    @SerialName("timestamp")
    val timestampMillis: Long? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null,
    val captionWithStyle: Text? = null,
    val producer: String? = null
) {
    /**
     * Built on every read; null when no timestamp was sent.
     */
    val timestampInstant: Instant?
        get() = timestampMillis?.let { Instant.fromEpochMilliseconds(it) }
}

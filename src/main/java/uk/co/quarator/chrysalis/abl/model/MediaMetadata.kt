/*
 * Holds optional descriptive fields for a media item as a kotlinx-serializable value, with every
 * field defaulting to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("MediaMetadata")
@Serializable
@Keep
public data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    val timestamp: Long? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null,
    val captionWithStyle: Text? = null,
)

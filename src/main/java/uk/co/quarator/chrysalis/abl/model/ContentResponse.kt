/*
 * Holds a decoded content response: its items, metadata and trackers.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name tags the subtype when it is serialized polymorphically.
 */
@SerialName("ContentResponse")
@Serializable
@Keep
data class ContentResponse(
    val items: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>
) : BaseResponse()

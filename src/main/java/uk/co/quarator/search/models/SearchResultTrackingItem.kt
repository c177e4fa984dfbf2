/*
 * Serializable search-result tracking record that, unlike SearchResultTracking, has no
 * apiResponseId field.
 */
package uk.co.quarator.search.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultTrackingItem(
    @SerialName("resource_id")
    val resourceId: String,
    val attribution: String,
    val timestamp: String,
    val name: String
)

/*
 * A follow button decoded from the schema's JSON.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "FollowButton"; a missing trackedEvents decodes as an empty list.
 */
@Keep
@Serializable
@SerialName("FollowButton")
data class FollowButton(
    val uasResourceId: String,
    val trackedEvents: List<TrackedEvent> = emptyList()
)

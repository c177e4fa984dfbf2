/*
 * Models one swipeable list entry, an id and a link with its tracked events, for
 * kotlinx.serialization; no field has a default, so each must be present when decoding.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwipeContentListItem(
    val swipeItemId: String,
    val trackedEvents: List<TrackedEvent>,
    val link: Link
)

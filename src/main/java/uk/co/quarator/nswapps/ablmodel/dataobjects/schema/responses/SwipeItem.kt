/*
 * Holds one decoded swipe entry: its id, a Link and its tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

/**
 * A missing trackedEvents key decodes as an empty list, and its entries may be null.
 */
@SerialName("SwipeContentListItem")
@Serializable
@Keep
data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent?> = emptyList(),
)

/*
 * An id and a link; tracked events default to an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent> = emptyList()
)

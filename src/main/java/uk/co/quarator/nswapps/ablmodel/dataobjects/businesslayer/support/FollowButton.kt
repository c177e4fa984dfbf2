/*
 * Groups a resource id with a follow button state and its tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class FollowButton(
    val uasResourceId: String,
    val buttonState: FollowButtonState,
    val trackedEvents: List<TrackedEvent>
)

/*
 * Same shape as FollowButton, but carries a NotificationButtonState instead.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class NotificationButton(
    val uasResourceId: String,
    val buttonState: NotificationButtonState,
    val trackedEvents: List<TrackedEvent>
)

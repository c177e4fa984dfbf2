/*
 * Holds fixed button data for the topic header previews. The follow button is in its Follow state
 * and notifications are Disabled.
 */
package uk.co.quarator.appcore.renderer.component.topic.header.preview

import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.FollowButtonData
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.NotificationButtonData
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.NotificationState

/** The follow and notification buttons the topic header's previews show: not yet followed, notifications off. */
object TopicHeaderPreviewData {
    /**
     * The follow link is built from an empty list, so the preview has a link to hold without
     * pointing anywhere.
     */
    val followButtonData = FollowButtonData(
        followButtonState = FollowButtonState.Follow(text = "Follow", contentDescription = "Follow Header Title"),
        followLink = Link(emptyList()),
    )

    /**
     * The spoken label is a fixed preview string, and the state shows notifications as off.
     */
    val notificationButtonData = NotificationButtonData(
        contentDescription = "Notifications for Header Title",
        notificationState = NotificationState.Disabled,
    )
}

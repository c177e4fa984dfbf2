package uk.co.quarator.appcore.renderer.component.topic.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * A topic page's header: its title, optional subtitle and image, and the follow and notification
 * buttons it shows when given.
 */
data class TopicHeaderData(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val followButtonData: FollowButtonData?,
    val notificationButtonData: NotificationButtonData?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content

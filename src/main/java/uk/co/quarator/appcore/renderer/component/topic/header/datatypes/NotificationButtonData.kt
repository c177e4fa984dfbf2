package uk.co.quarator.appcore.renderer.component.topic.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.NotificationState

/** The topic header's notification button: whether notifications are on, and its spoken label. */
data class NotificationButtonData(
    val contentDescription: String,
    val notificationState: NotificationState,
)

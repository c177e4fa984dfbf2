/*
 * Defines the fixed notification topic rows for the settings screen. Each row starts as
 * NotSubscribed and points at string resources rather than literal text.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus

/**
 * Breaking news uses the master topic and is the only row given infoText. The in-depth row leaves
 * infoText to the constructor default.
 */
internal val breakingNews = NotificationTopicUiModel(
    topic = NotificationTopic.Master.BreakingNews,
    status = TopicStatus.NotSubscribed,
    title = R.string.settings_notifications_master_toggle_title,
    subtitle = R.string.settings_notifications_master_toggle_sub_title,
    infoText = R.string.settings_notifications_master_toggle_explainer_text,
)

internal val inDepth = NotificationTopicUiModel(
    topic = NotificationTopic.Standard.InDepth,
    status = TopicStatus.NotSubscribed,
    title = R.string.settings_notification_bbc_indepth_title,
    subtitle = R.string.settings_notification_bbc_indepth_sub_title,
)

/**
 * The list holds the same two instances declared above, in that order.
 */
internal val listOfNotificationTopicsUiModels = listOf(breakingNews, inDepth)

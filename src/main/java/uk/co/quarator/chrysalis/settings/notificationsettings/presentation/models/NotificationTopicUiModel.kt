package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import androidx.annotation.StringRes
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus

/**
 * One row of the notification settings: the topic, its switch and its texts.
 */
data class NotificationTopicUiModel(
    val topic: NotificationTopic,
    val status: TopicStatus,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val infoText: Int? = null,
)

/**
 * The rows with [topic]'s switch set to [status].
 */
internal fun List<NotificationTopicUiModel>.withStatus(topic: NotificationTopic, status: TopicStatus) =
    map { if (it.topic == topic) it.copy(status = status) else it }

/*
 * Applies a switch turned on. The carried state is copied with that topic's row set to Subscribed
 * through withStatus, and any error prompt is closed. Other rows and busy are left as they were.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.withStatus

/**
 * Switches the topic on; switching breaking news on turns the push switch on.
 */
class SubscribeToTopicReducer @Inject constructor() {
    /**
     * Only a Master topic can turn the push switch on. Turning on InDepth keeps isAirshipOn as it
     * was, so false stays false.
     */
    fun reduce(intent: NotificationSettingsIntent.SubscribeToTopic): NotificationSettingsState.ScreenUpdated =
        intent.state.copy(
            isAirshipOn = intent.state.isAirshipOn || intent.topic is NotificationTopic.Master,
            showPrompt = false,
            userSubscriptions = intent.state.userSubscriptions.withStatus(intent.topic, TopicStatus.Subscribed),
        )
}

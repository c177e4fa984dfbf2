package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.withStatus

/**
 * Switches the topic off. Breaking news, while a standard topic is still on, first waits for the
 * user to confirm turning everything off; otherwise switching it off turns the push switch off.
 */
class UnsubscribeFromTopicReducer @Inject constructor() {
    fun reduce(intent: NotificationSettingsIntent.UnsubscribeFromTopic): NotificationSettingsState.ScreenUpdated {
        val state = intent.state
        if (intent.topic !is NotificationTopic.Master) {
            return state.copy(userSubscriptions = state.userSubscriptions.withStatus(intent.topic, TopicStatus.NotSubscribed))
        }
        val standardTopicOn = state.userSubscriptions.any {
            it.topic is NotificationTopic.Standard && it.status == TopicStatus.Subscribed
        }
        return if (standardTopicOn) {
            state.copy(userSubscriptions = state.userSubscriptions.withStatus(intent.topic, TopicStatus.AwaitingConfirmation))
        } else {
            state.copy(
                isAirshipOn = false,
                userSubscriptions = state.userSubscriptions.withStatus(intent.topic, TopicStatus.NotSubscribed),
            )
        }
    }
}

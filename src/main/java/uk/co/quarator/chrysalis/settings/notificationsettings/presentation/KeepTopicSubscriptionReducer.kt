/*
 * Handles "keep on" in the turn-off dialog. It copies the carried state and sets each row in
 * AwaitingConfirmation back to Subscribed, leaving every other row and the push switch as they
 * were.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState

/**
 * The user keeps their notifications: a topic waiting for confirmation is switched back on.
 */
class KeepTopicSubscriptionReducer @Inject constructor() {
    fun reduce(intent: NotificationSettingsIntent.KeepTopicSubscription): NotificationSettingsState.ScreenUpdated =
        intent.state.copy(
            userSubscriptions = intent.state.userSubscriptions.map {
                // UnsubscribeFromTopicReducer puts breaking news in AwaitingConfirmation. The
                // switch already shows that status as on, so it does not visibly move back.
                if (it.status == TopicStatus.AwaitingConfirmation) it.copy(status = TopicStatus.Subscribed) else it
            },
        )
}

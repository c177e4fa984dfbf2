package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.Intent
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

/**
 * What the notification settings screen asks of its view model. The changes carry the state they
 * were made on.
 */
sealed interface NotificationSettingsIntent : Intent {
    /**
     * The view model fills in the user's tag subscriptions and the device's and the push switch's
     * settings when they are read.
     */
    data class Initialise(
        val isReInitialisation: Boolean = false,
        val userSubscriptions: List<NotificationTagData> = emptyList(),
        val isDeviceEnabled: Boolean = false,
        val isAirshipEnabled: Boolean = false,
    ) : NotificationSettingsIntent

    data object OpenDeviceSettings : NotificationSettingsIntent

    data class SubscribeToTopic(
        val topic: NotificationTopic,
        val state: NotificationSettingsState.ScreenUpdated,
    ) : NotificationSettingsIntent

    data class UnsubscribeFromTopic(
        val topic: NotificationTopic,
        val state: NotificationSettingsState.ScreenUpdated,
    ) : NotificationSettingsIntent

    data class UnsubscribeFromAll(val state: NotificationSettingsState.ScreenUpdated) : NotificationSettingsIntent

    data class KeepTopicSubscription(val state: NotificationSettingsState.ScreenUpdated) : NotificationSettingsIntent

    data class DismissError(val state: NotificationSettingsState.ScreenUpdated) : NotificationSettingsIntent
}

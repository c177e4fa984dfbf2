/*
 * Handles the confirmed turn-off from the dialog, with the state itself rather than an intent. The
 * push switch goes off, the prompt closes and each row becomes NotSubscribed, including breaking
 * news while it waits for confirmation.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState

/**
 * Everything off: the push switch and every topic that was not disabled.
 */
class UnsubscribeFromAllReducer @Inject constructor() {
    fun reduce(state: NotificationSettingsState.ScreenUpdated): NotificationSettingsState.ScreenUpdated =
        state.copy(
            isAirshipOn = false,
            showPrompt = false,
            userSubscriptions = state.userSubscriptions.map {
                // Disabled rows are kept as they are, so rows the device blocks stay greyed out
                // instead of showing as a plain off switch.
                if (it.status == TopicStatus.Disabled) it else it.copy(status = TopicStatus.NotSubscribed)
            },
        )
}

/*
 * Holds the single screen state: whether the permission tooltip shows and which notification
 * topics are listed.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.State
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic

sealed interface NotificationSettingsState : State {
    /**
     * A data class, so reducers derive new states with copy.
     */
    data class ScreenUpdated(val showTooltip: Boolean, val topics: List<NotificationTopic>) : NotificationSettingsState
}

/*
 * Lists the user actions the notification settings screen can send.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.Intent

sealed interface NotificationSettingsIntent : Intent {
    /**
     * Defaults to null when the permission result is not yet known.
     */
    data class CheckPermission(val isPermissionEnabled : Boolean? = null): NotificationSettingsIntent
    data object OpenDeviceSettings : NotificationSettingsIntent
}

/*
 * Turns a permission check into screen state, changing only the tooltip flag.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject

class CheckPermissionsReducer @Inject constructor() {
    fun reduce(
        intent: NotificationSettingsIntent.CheckPermission,
        state: NotificationSettingsState.ScreenUpdated,
    ): NotificationSettingsState.ScreenUpdated {
        // A null result counts as not denied, so only an explicit false shows the tooltip.
        return state.copy(showTooltip = intent.isPermissionEnabled == false)
    }
}

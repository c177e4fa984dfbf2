/*
 * One-off effects the view model emits for the fragment to act on, rather than keeping them in
 * state. Navigate.ToPermissions opens the device's notification settings.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.SideEffect

/**
 * The notification settings screen's one-off effects.
 */
sealed interface NotificationSettingsSideEffect : SideEffect {
    sealed interface Navigate : NotificationSettingsSideEffect {
        data object ToPermissions : Navigate
    }
}

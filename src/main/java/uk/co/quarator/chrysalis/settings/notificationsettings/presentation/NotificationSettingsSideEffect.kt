/*
 * Names the one-off effects the notification settings screen emits: leaving the screen, opening
 * permissions, or subscribing and unsubscribing a push tag.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.SideEffect

sealed interface NotificationSettingsSideEffect : SideEffect {
    sealed interface Navigate : NotificationSettingsSideEffect {
        data object Back : NotificationSettingsSideEffect
        data object ToPermissions : NotificationSettingsSideEffect
    }
    sealed interface Subscription : NotificationSettingsSideEffect {
        /**
         * Subscribe and unsubscribe are separate types carrying the tag, so handlers need no extra
         * flag.
         */
        data class SubscribeToTag(val tag: String) : NotificationSettingsSideEffect
        data class UnsubscribeFromTag(val tag: String) : NotificationSettingsSideEffect
    }
}

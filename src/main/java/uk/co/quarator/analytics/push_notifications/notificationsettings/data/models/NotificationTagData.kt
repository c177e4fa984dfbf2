package uk.co.quarator.analytics.push_notifications.notificationsettings.data.models

/**
 * The notification tags a user can subscribe to besides the breaking news (which is the push
 * switch itself).
 */
sealed class NotificationTagData {
    data object InDepthTagData : NotificationTagData()
}

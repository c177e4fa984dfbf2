package uk.co.quarator.analytics.push_notifications.notificationsettings.data.models

import uk.co.quarator.authtoolkit.notifications.NotificationTagDetails

/**
 * The tag as the subscriptions service names it.
 */
fun NotificationTagData.toNotificationTagDetails(data: NotificationTagSubscriptionData): NotificationTagDetails =
    when (this) {
        NotificationTagData.InDepthTagData -> NotificationTagDetails(data.product, data.inDepthTag, data.tagGroup)
    }

/**
 * The app's tag for a subscription the service lists; null for another product's, group's or an
 * unknown tag.
 */
fun NotificationTagDetails.toNotificationTagData(data: NotificationTagSubscriptionData): NotificationTagData? {
    if (product != data.product || tagGroup != data.tagGroup) return null
    return when (type) {
        data.inDepthTag -> NotificationTagData.InDepthTagData
        else -> null
    }
}

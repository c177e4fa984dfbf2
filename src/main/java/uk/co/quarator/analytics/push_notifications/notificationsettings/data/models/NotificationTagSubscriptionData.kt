package uk.co.quarator.analytics.push_notifications.notificationsettings.data.models

/**
 * Where the user's tag subscriptions are changed ([subscriptionUrl]) and read
 * ([subscriptionUserUrl]), and how this app's tags are named there: its [product], the [tagGroup]
 * of its tags and the tag type of in-depth notifications ([inDepthTag]).
 */
data class NotificationTagSubscriptionData(
    val subscriptionUrl: String,
    val subscriptionUserUrl: String,
    val product: String,
    val tagGroup: String,
    val inDepthTag: String,
)

/*
 * Subscribes or unsubscribes the tags of one NotificationTagDetails at the given url, reporting
 * the outcome as a Result.
 */
package uk.co.quarator.authtoolkit.notifications

interface NotificationTagsSubscriptionManager {
    suspend fun subscribeToNotificationTags(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit>

    suspend fun unsubscribeFromNotificationTags(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit>
}

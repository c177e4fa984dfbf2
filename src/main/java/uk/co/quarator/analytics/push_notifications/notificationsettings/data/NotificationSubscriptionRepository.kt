/*
 * The push switch calls return at once. The tag subscription calls suspend and report their
 * outcome as a Result.
 */
package uk.co.quarator.analytics.push_notifications.notificationsettings.data

import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData

/**
 * The push switch and the signed-in user's notification tag subscriptions.
 */
interface NotificationSubscriptionRepository {
    /**
     * Reports the switch that the two calls below turn off and on.
     */
    fun areNotificationsEnabled(): Boolean

    fun disableAirshipNotifications()

    fun enableAirshipNotifications()

    suspend fun getUserSubscriptions(): Result<List<NotificationTagData>>

    suspend fun subscribeToTag(tag: NotificationTagData): Result<Unit>

    suspend fun unsubscribeFromTag(tag: NotificationTagData): Result<Unit>
}

/*
 * Manages push notifications through a push service that turns them on and off, and through a tag
 * subscription provider and manager that handle per-tag subscriptions. Tag calls switch to the IO
 * dispatcher and return a Result, using URLs from the shared subscription data object.
 */
package uk.co.quarator.analytics.push_notifications.notificationsettings.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagSubscriptionData
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.toNotificationTagData
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.toNotificationTagDetails
import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagSubscriptionsProvider
import uk.co.quarator.authtoolkit.notifications.NotificationTagsSubscriptionManager
import uk.co.quarator.nswapps.corearch.DispatcherProvider

internal class NotificationSubscriptionRepositoryImpl @Inject constructor(
    private val subscriptionManager: NotificationTagsSubscriptionManager,
    private val subscriptionsProvider: DefaultNotificationTagSubscriptionsProvider,
    private val subscriptionData: NotificationTagSubscriptionData,
    private val pushService: PushService,
    private val dispatchers: DispatcherProvider
) : NotificationSubscriptionRepository {
    /**
     * Runs on the caller's thread, unlike the suspending tag methods below.
     */
    override fun areNotificationsEnabled(): Boolean {
        return pushService.getUserNotificationsEnabled()
    }

    override fun disableAirshipNotifications() {
        pushService.disable()
    }

    override fun enableAirshipNotifications() {
        pushService.enable()
    }

    override suspend fun getUserSubscriptions(): Result<List<NotificationTagData>> {
        return withContext(dispatchers.io()) {
            // Reading uses subscriptionUserUrl while subscribing and unsubscribing use
            // subscriptionUrl. mapCatching turns an exception thrown during conversion into a
            // failed Result. mapNotNull drops tags that convert to null, so three fetched tags
            // with one unconvertible give a list of two.
            subscriptionsProvider.getNotificationTagSubscriptions(subscriptionData.subscriptionUserUrl)
                .mapCatching { tags -> tags.mapNotNull { it.toNotificationTagData(subscriptionData) }
            }
        }
    }

    override suspend fun subscribeToTag(tag: NotificationTagData): Result<Unit> {
        return withContext(dispatchers.io()) {
            // The manager's Result is returned unchanged; the tag is converted back to details
            // form before sending.
            subscriptionManager.subscribeToNotificationTags(tag.toNotificationTagDetails(subscriptionData), subscriptionData.subscriptionUrl)
        }
    }

    override suspend fun unsubscribeFromTag(tag: NotificationTagData): Result<Unit> {
        return withContext(dispatchers.io()) {
            // Mirrors subscribeToTag except for the manager call.
            subscriptionManager.unsubscribeFromNotificationTags(tag.toNotificationTagDetails(subscriptionData), subscriptionData.subscriptionUrl)
        }
    }

}

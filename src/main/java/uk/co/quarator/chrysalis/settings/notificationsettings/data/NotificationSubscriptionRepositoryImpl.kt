/*
 * Fetches, subscribes to and unsubscribes from notification tags through the auth toolkit, and
 * switches Airship user notifications on or off. Each tag call runs on the IO dispatcher and
 * returns a kotlin.Result. The shared subscription config supplies the URLs and is passed to the
 * mapping extensions in both directions. The Airship methods read and write the shared push
 * manager flag directly on the caller's thread.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.data

import com.urbanairship.UAirship
import kotlinx.coroutines.withContext
import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagSubscriptionsProvider
import uk.co.quarator.authtoolkit.notifications.NotificationTagsSubscriptionManager
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.NotificationTagSubscriptionData
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.toNotificationTagData
import uk.co.quarator.chrysalis.settings.notificationsettings.data.models.toNotificationTagDetails
import uk.co.quarator.nswapps.corearch.DispatcherProvider

internal class NotificationSubscriptionRepositoryImpl(
    private val notificationTagsSubscriptionManager: NotificationTagsSubscriptionManager,
    private val defaultNotificationTagSubscriptionsProvider: DefaultNotificationTagSubscriptionsProvider,
    private val notificationTagSubscriptionData: NotificationTagSubscriptionData,
    private val dispatchers: DispatcherProvider
) : NotificationSubscriptionRepository {

    /**
     * Reads from subscriptionUserUrl, whereas subscribe and unsubscribe both post to
     * subscriptionUrl.
     */
    override suspend fun getUserSubscriptions(): kotlin.Result<List<NotificationTagData>> = withContext(
        dispatchers.io()
    ) {
        // A provider failure passes through unchanged, and an exception thrown while mapping also
        // becomes a failure. mapNotNull drops details that toNotificationTagData turns into null,
        // so three fetched details with one unmappable one yield two tags.
        defaultNotificationTagSubscriptionsProvider.getNotificationTagSubscriptions(
            notificationTagSubscriptionData.subscriptionUserUrl
        ).mapCatching { listOfNotificationTagDetails ->
            listOfNotificationTagDetails.mapNotNull { it.toNotificationTagData(notificationTagSubscriptionData) }
        }
    }

    override suspend fun subscribeToTag(notificationTagData: NotificationTagData): kotlin.Result<Unit> =
        withContext(
            dispatchers.io()
        ) {
            // The manager's Result is returned as is; no mapping or retry is applied.
            notificationTagsSubscriptionManager.subscribeToNotificationTags(
                platformNotificationTag = notificationTagData.toNotificationTagDetails(
                    notificationTagSubscriptionData
                ),
                subscriptionUrl = notificationTagSubscriptionData.subscriptionUrl
            )
        }

    override suspend fun unsubscribeFromTag(notificationTagData: NotificationTagData): kotlin.Result<Unit> =
        withContext(
            dispatchers.io()
        ) {
            notificationTagsSubscriptionManager.unsubscribeFromNotificationTags(
                platformNotificationTag = notificationTagData.toNotificationTagDetails(
                    notificationTagSubscriptionData
                ),
                subscriptionUrl = notificationTagSubscriptionData.subscriptionUrl
            )
        }

    override fun areNotificationsEnabled(): Boolean {
        // Unlike the tag calls, this is not wrapped in withContext, so it runs on the caller's
        // dispatcher.
        return UAirship.shared().pushManager.userNotificationsEnabled
    }

    override fun disableAirshipNotifications() {
        // Sets the user-notifications flag that areNotificationsEnabled reads back.
        UAirship.shared().pushManager.userNotificationsEnabled = false
    }

    override fun enableAirshipNotifications() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }
}

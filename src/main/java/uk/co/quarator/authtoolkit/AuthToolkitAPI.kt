/*
 * Declares what the toolkit exposes: an authenticated wrapper around an HTTP client, the auth
 * manager, flagpoles, the statistics event consumer, and notification registration and tag
 * subscriptions. The notification calls come as suspend functions returning Result, and
 * registration also comes in a callback form.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationTagDetails
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthManager

/**
 * What the toolkit offers the app.
 */
interface AuthToolkitAPI {
    /**
     * A var, so the developer settings object can be read or replaced through this interface.
     */
    var developerAPI: AuthToolkitDeveloperAPI

    fun createDecoratedAuthHTTPClient(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient

    fun getAuthManager(): AuthManager

    fun getFlagpoles(): Flagpoles

    suspend fun getNotificationTagSubscriptions(url: String): Result<List<NotificationTagDetails>>

    /**
     * Callback form of the registration below; both take the same request config.
     */
    fun registerForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
        notificationRegistrationCallback: NotificationRegistrationCallback
    )

    suspend fun registerForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig
    ): Result<NotificationsRegistrationDetails>

    /**
     * Sets where the toolkit's statistics events are sent.
     */
    fun setEventConsumer(eventConsumerToSet: EventConsumer)

    suspend fun subscribeToNotificationTag(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit>

    suspend fun unsubscribeFromNotificationTag(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit>
}

/*
 * Exposes an AuthToolkit through the AuthToolkitAPI interface by forwarding each call to a
 * matching member of the wrapped toolkit. It keeps no state of its own beyond developerAPI, and
 * every result, including suspend results, comes straight from the wrapped toolkit.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationTagDetails
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthManager

internal class InternalAuthToolkit(private val atk: AuthToolkit) : AuthToolkitAPI {

    /**
     * Read from atk once, at construction. Because this is a var, assigning it later replaces only
     * this reference and leaves atk.devAuthToolkit unchanged.
     */
    override var developerAPI: AuthToolkitDeveloperAPI = atk.devAuthToolkit

    override fun createDecoratedAuthHTTPClient(wrappedHttpClient: BBCHttpClient?) =
        atk.createDecoratedAuthHTTPClientInternal(wrappedHttpClient)

    override fun getAuthManager(): AuthManager = atk.internalAuthManager

    override fun getFlagpoles() = atk.internalFlagpoles

    override suspend fun getNotificationTagSubscriptions(url: String) =
        atk.getNotificationTagSubscriptions(url)

    /**
     * This overload does not suspend and passes the callback on to atk. The suspend overload below
     * takes no callback and returns atk's result instead.
     */
    override fun registerForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
        notificationRegistrationCallback: NotificationRegistrationCallback
    ) = atk.internalRegisterForNotifications(notificationsRegistrationRequestConfig, notificationRegistrationCallback)

    override suspend fun registerForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig
    ) = atk.internalRegisterForNotifications(notificationsRegistrationRequestConfig)

    override fun setEventConsumer(eventConsumerToSet: EventConsumer) = atk.setEventConsumerInternal(eventConsumerToSet)

    override suspend fun subscribeToNotificationTag(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ) = atk.internalSubscribeToNotificationTag(notificationTagDetails, url)

    override suspend fun unsubscribeFromNotificationTag(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ) = atk.internalUnsubscribeFromNotificationTag(notificationTagDetails, url)
}

package uk.co.quarator.authtoolkit.notifications

/**
 * Registers this device's notifications for the signed-in account.
 */
interface NotificationsRegistrationManager {
    fun register(callback: NotificationRegistrationCallback)
}

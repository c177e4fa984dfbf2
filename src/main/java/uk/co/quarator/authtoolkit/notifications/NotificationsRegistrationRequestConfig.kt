package uk.co.quarator.authtoolkit.notifications

/**
 * What the app asks for when it registers this device's notifications for the signed-in account.
 */
class NotificationsRegistrationRequestConfig

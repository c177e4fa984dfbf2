package uk.co.quarator.authtoolkit.notifications

/**
 * Marks that this device's notification registration was made for the signed-in user; kept in
 * the token store.
 */
class NotificationsRegistrationDetails

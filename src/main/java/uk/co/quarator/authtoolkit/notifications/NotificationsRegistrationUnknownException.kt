/*
 * A registration failure described only by its message text.
 */
package uk.co.quarator.authtoolkit.notifications

class NotificationsRegistrationUnknownException(message: String) : Exception(message)

/*
 * Hears whether a notifications registration succeeded, or why it failed.
 */
package uk.co.quarator.authtoolkit.notifications

interface NotificationRegistrationCallback {
    fun success()

    fun failure(reason: NotificationsRegistrationFailureReason)
}

package uk.co.quarator.authtoolkit.notifications

/** Notifications are registered for the account holder, not for a profile. */
class NotificationsRegistrationProfileActiveException : Exception("A profile is the active user")

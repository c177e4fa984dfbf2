package uk.co.quarator.authtoolkit.notifications

/** Notifications are registered for a signed-in account only. */
class NotificationsRegistrationSignedOutException : Exception("No user is signed in")

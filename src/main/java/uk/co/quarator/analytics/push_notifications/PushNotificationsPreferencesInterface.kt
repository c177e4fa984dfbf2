package uk.co.quarator.analytics.push_notifications

/**
 * The host's stored push settings, handed to the notification settings.
 */
interface PushNotificationsPreferencesInterface

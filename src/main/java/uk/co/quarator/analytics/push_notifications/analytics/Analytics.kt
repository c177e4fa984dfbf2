package uk.co.quarator.analytics.push_notifications.analytics

/**
 * Receives the push service's analytics; the host supplies it through PushService.Dependencies.
 */
interface Analytics

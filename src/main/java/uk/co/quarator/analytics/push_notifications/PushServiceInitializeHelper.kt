package uk.co.quarator.analytics.push_notifications

/**
 * Decides at start-up whether the push service is started (turned on) after it is set up.
 */
interface PushServiceInitializeHelper {
    fun shouldEnablePushService(): Boolean
}

package uk.co.quarator.analytics.push_notifications

import com.urbanairship.push.PushNotificationStatus
import kotlinx.coroutines.flow.Flow

/**
 * The contract a push backend implements.
 */
interface PushProvider {
    fun name(): String
    fun canDeviceSupportPush(): Boolean
    fun deviceIdentifier(): String?

    /** Returns whether push is on after the change. */
    fun enable(): Boolean

    /** Returns whether push is still on after the change. */
    fun disable(): Boolean
    fun isPushEnabled(): Boolean
    fun enableUserNotificationsAndRequestPermission(onComplete: () -> Unit)
    fun getPushNotificationStatusFlow(): Flow<PushNotificationStatus>
    fun getPushTargetInfo(): PushTargetInfo
    fun setStatsCollectionEnabled(isEnabled: Boolean)
    fun setUp(
        uIConfigurator: PushService.UIConfigurator,
        configurator: PushService.Configurator,
        legacyPreOreoConfigurator: PushService.LegacyPreOreoConfigurator,
        testConfigurator: PushService.TestConfigurator,
        credentials: CredentialsProvider,
        statCollectionEnabled: Boolean,
        airshipReadyDelegate: () -> Unit
    )

    /**
     * Where pushes reach this device: the messaging token, the platform and the device's id.
     */
    data class PushTargetInfo(val pushToken: String?, val platform: String, val deviceIdentifier: String?)

    interface CredentialsProvider {
        interface Credentials

        /**
         * The test configurator is passed so credentials can depend on test mode.
         */
        fun create(testConfigurator: PushService.TestConfigurator): Credentials
    }
}

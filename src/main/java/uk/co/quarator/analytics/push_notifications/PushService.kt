package uk.co.quarator.analytics.push_notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import uk.co.quarator.analytics.push_notifications.analytics.Analytics

/**
 * Entry point to push notifications: setUp hands the provider its configuration, start turns push
 * on for the user.
 */
interface PushService {
    fun setUp(context: Context, analyticsEnabled: Boolean, uiConfigurator: UIConfigurator, airshipReadyDelegate: () -> Unit)
    fun start()
    fun enable(): Boolean
    fun disable(): Boolean
    fun getUserNotificationsEnabled(): Boolean

    interface Configurator {
        /** True on devices before Oreo, which have no notification channels. */
        val isLegacyPreOreoConfiguration: Boolean
        val isSupported: Boolean
    }

    /**
     * Settings read on devices before Oreo, where sound is set per notification.
     */
    interface LegacyPreOreoConfigurator {
        fun isNotificationSound(): Boolean
    }

    /**
     * The look of a notification and the intent a tap on it sends. A null channel id keeps the
     * provider's channel.
     */
    interface UIConfigurator {
        fun icon(): Int
        fun colourInt(): Int
        fun channelIdInDepth(): String?
        fun channelIdWithSound(): String?
        fun channelIdNoSound(): String?
        fun notificationSoundFile(): Uri?
        fun pendingIntent(intent: Intent): PendingIntent
    }

    /**
     * Internal (test) settings: in test mode the provider registers with the development keys.
     */
    interface TestConfigurator {
        fun isTestMode(): Boolean

        /** Lets a tester see the pre-Oreo behaviour on a newer device. */
        fun isImpersonatingAndroidN(): Boolean
    }

    /**
     * Keys are string resource ids, not literal preference names.
     */
    interface ConfigurationStore {
        fun getString(@StringRes keyId: Int, defaultValue: String?): String?
        fun getBoolean(@StringRes keyId: Int, defaultValue: Boolean): Boolean
        fun putBoolean(@StringRes keyId: Int, value: Boolean)
    }

    /**
     * The host's notification channels.
     */
    interface ChannelProvider

    /**
     * What the host application supplies to the push service.
     */
    interface Dependencies {
        val analytics: Analytics
    }

    interface Factory {
        fun create(
            context: Context,
            channelProvider: ChannelProvider,
            credentialsProvider: PushProvider.CredentialsProvider,
            configStore: ConfigurationStore
        ): PushService
    }
}

/*
 * Connects the push service to the Airship SDK: it configures and starts Airship, switches user
 * notifications and analytics on or off, reports the channel and token, and builds each
 * notification. setUp must run first, because the other calls go through Airship's singletons,
 * which takeOff initialises. Its callback installs the click listener, the channel listener and
 * the nested NotificationProvider, then signals readiness. For each notification, the provider
 * attaches a content intent, then picks a channel on Oreo and later, or a sound on earlier
 * versions.
 */
package uk.co.quarator.analytics.push_notifications.airship

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import pushactions.NotificationClickListener
import pushactions.PushActionIntent
import com.urbanairship.Airship
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Platform
import com.urbanairship.PrivacyManager
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushNotificationStatus
import com.urbanairship.push.PushNotificationStatusListener
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.R
import uk.co.quarator.nswapps.pushnotifications.hasSound
import uk.co.quarator.nswapps.pushnotifications.isTagged

internal class AirshipPushProvider(
        private val context: Context
) : PushProvider {

    override fun deviceIdentifier() = Airship.getChannel().id
    /**
     * Returns the state read back after the change, so true here means notifications are still on.
     */
    override fun disable(): Boolean {
        setPushEnabled(false)
        return isPushEnabled()
    }

    private fun setPushEnabled(enable: Boolean) {
        Airship.getPush().userNotificationsEnabled = enable
    }

    override fun enable(): Boolean {
        setPushEnabled(true)
        return isPushEnabled()
    }

    /**
     * onComplete runs when Airship's enable-with-permission call reports back; the result Airship
     * passes to the callback is ignored.
     */
    override fun enableUserNotificationsAndRequestPermission(onComplete: () -> Unit) {
        Airship.getPush().enableUserNotifications { onComplete() }
    }

    override fun getPushNotificationStatusFlow(): Flow<PushNotificationStatus> = statusFlow

    /**
     * Each collector of this callbackFlow registers its own status listener and removes it when
     * collection stops, so statuses are only forwarded while something collects. If the buffer is
     * full, trySend fails instead of suspending.
     */
    private val statusFlow = callbackFlow {
        val listener = PushNotificationStatusListener { status ->
            trySend(status)
        }

        Airship.getPush().addNotificationStatusListener(listener)
        awaitClose {
            Airship.getPush().removeNotificationStatusListener(listener)
        }
    }

    override fun getPushTargetInfo(): PushProvider.PushTargetInfo {
        return PushProvider.PushTargetInfo(
                pushToken = Airship.getPush().pushToken,
                platform = when (Airship.getPlatform()) {
                    Platform.AMAZON -> "AMAZON"
                    Platform.ANDROID -> "ANDROID"
                    else -> "UNKNOWN"
                },
                deviceIdentifier = deviceIdentifier()
        )
    }

    override fun isPushEnabled() = Airship.getPush().userNotificationsEnabled

    override fun name() = "Airship"

    /**
     * Enable or disable the sharing of device statistics with Airship.
     *
     * @param isEnabled Whether Airship should collect analytics data.
     */
    override fun setStatsCollectionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            Airship.getPrivacyManager().enable(PrivacyManager.Feature.ANALYTICS)
        } else {
            Airship.getPrivacyManager().disable(PrivacyManager.Feature.ANALYTICS)

        }
    }

    override fun setUp(
            uIConfigurator: PushService.UIConfigurator,
            configurator: PushService.Configurator,
            legacyPreOreoConfigurator: PushService.LegacyPreOreoConfigurator,
            testConfigurator: PushService.TestConfigurator,
            credentials: PushProvider.CredentialsProvider,
            statCollectionEnabled: Boolean,
            airshipReadyDelegate: () -> Unit
    ) {
        // The credentials provider must return AirshipCredentials here, or the cast throws
        // ClassCastException; its four parts are destructured in declaration order.
        val (airshipProductionKey,
                airshipProductionSecret,
                airshipDevelopmentKey,
                airshipDevelopmentSecret) = credentials.create(testConfigurator) as AirshipCredentials

        // Test mode turns production off, so Airship uses the development key and secret. Channel
        // capture is always disabled, and analytics follow statCollectionEnabled.
        val options : AirshipConfigOptions = AirshipConfigOptions.Builder()
                .setProductionAppKey(airshipProductionKey)
                .setProductionAppSecret(airshipProductionSecret)
                .setDevelopmentAppKey(airshipDevelopmentKey)
                .setDevelopmentAppSecret(airshipDevelopmentSecret)
                .setInProduction(!testConfigurator.isTestMode())
                .setAnalyticsEnabled(statCollectionEnabled)
                .setChannelCaptureEnabled(false)
                .build()

        // Airship needs the Application, hence applicationContext. The block runs once Airship is
        // ready, and airshipReadyDelegate is called last, so callers see the listeners and the
        // notification provider already installed.
        Airship.takeOff(context.applicationContext as Application, options) {
            val push = Airship.getPush()
            push.setNotificationListener(NotificationClickListener(context))
            Airship.getChannel().addChannelListener(AirshipRegistrationListener(context))
            push.notificationProvider =
                NotificationProvider(context, uIConfigurator, legacyPreOreoConfigurator, options)
            Timber.d("Urban airship ready.  Channel ID is: %s", Airship.getChannel().id)
            airshipReadyDelegate()
        }
    }

    override fun canDeviceSupportPush() = true

    /**
     * Extends Airship's default notification builder with the app's icon, accent colour, tap
     * intent, and either a channel or a sound.
     */
    internal class NotificationProvider(context: Context,
                                        private val uiConfigurator: PushService.UIConfigurator,
                                        private val legacyConfigurator: PushService.LegacyPreOreoConfigurator,
                                        options: AirshipConfigOptions
    ) : AirshipNotificationProvider(context, options) {
        init {
            setSmallIcon(uiConfigurator.icon())
            setDefaultAccentColor(uiConfigurator.colourInt())
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun setChannelForMessage(context: Context, builder: NotificationCompat.Builder, pushMessage: PushMessage) {
            val inDepthTag = context.getString(R.string.audience_tag_in_depth_notification)

            // The in-depth audience tag is checked first, so a tagged message that also has sound
            // still goes to the in-depth channel.
            val channelNameId = when {
                pushMessage.isTagged(inDepthTag) -> uiConfigurator.channelIdInDepth()
                pushMessage.hasSound() -> uiConfigurator.channelIdWithSound()
                else -> uiConfigurator.channelIdNoSound()
            }

            // A null id from the UI configurator leaves the builder's channel unchanged.
            channelNameId?.let{
                builder.setChannelId(it)
            }
        }

        private fun applySound(builder: NotificationCompat.Builder, pushMessage: PushMessage) {
            val messageWantsSound = pushMessage.hasSound()
            // Whether notifications on pre-Oreo devices should play a sound
            val shouldPlayNotificationSound = legacyConfigurator.isNotificationSound()

            // Sound is set only when the message asks for it and the legacy setting allows it;
            // otherwise the builder's sound is left as it was.
            if (messageWantsSound && shouldPlayNotificationSound) {
                builder.setSound(uiConfigurator.notificationSoundFile())
            }
        }

        override fun onExtendBuilder(context: Context, builder: NotificationCompat.Builder, arguments: NotificationArguments): NotificationCompat.Builder {
            // Starts from Airship's own builder so its defaults are kept, then replaces the
            // content intent so that taps go through the app's pending intent, built from the push
            // action intent.
            val newBuilder = super.onExtendBuilder(context, builder, arguments)
            val pushMessage = arguments.message
            val delegateIntent = PushActionIntent.create(pushMessage, arguments.notificationId)
            newBuilder.setContentIntent(uiConfigurator.pendingIntent(delegateIntent))

            // Notification channels exist only from Oreo on, so older versions get the sound set
            // on the builder itself instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setChannelForMessage(context, newBuilder, pushMessage)
            } else {
                applySound(newBuilder, pushMessage)
            }

            return newBuilder
        }
    }

}

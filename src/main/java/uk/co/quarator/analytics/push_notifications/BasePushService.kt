package uk.co.quarator.analytics.push_notifications

import android.content.Context
import timber.log.Timber

/**
 * Hands the provider its configuration when set up, and turns push on and off through it. On a
 * device that cannot take push nothing is set up and push stays off.
 */
class BasePushService(
    private val pushProvider: PushProvider,
    private val channelProvider: PushService.ChannelProvider,
    private val credentialsProvider: PushProvider.CredentialsProvider,
    private val configurator: PushService.Configurator,
    private val configurationChannelProvider: PushService.LegacyPreOreoConfigurator,
    private val testConfigurator: PushService.TestConfigurator
) : PushService {

    private var isSetUp = false

    override fun setUp(
        context: Context,
        analyticsEnabled: Boolean,
        uiConfigurator: PushService.UIConfigurator,
        airshipReadyDelegate: () -> Unit
    ) {
        if (!configurator.isSupported) {
            Timber.w("%s push is not supported on this device", pushProvider.name())
            return
        }
        pushProvider.setUp(
            uiConfigurator,
            configurator,
            configurationChannelProvider,
            testConfigurator,
            credentialsProvider,
            analyticsEnabled,
            airshipReadyDelegate
        )
        isSetUp = true
    }

    override fun start() {
        enable()
    }

    override fun enable(): Boolean = isSetUp && pushProvider.enable()

    override fun disable(): Boolean = isSetUp && pushProvider.disable()

    override fun getUserNotificationsEnabled(): Boolean = isSetUp && pushProvider.isPushEnabled()
}

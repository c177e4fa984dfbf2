/*
 * Builds a BasePushService backed by an Airship push provider. The same provider and configuration
 * store feed a test-mode configurator. That configurator is handed both to the version helper and
 * to the push service, so the test-mode state and the OS version check draw on one object. The
 * base configurator reads the version and push support through that helper and provider on each
 * access.
 */
package uk.co.quarator.analytics.push_notifications

import android.content.Context
import versionhelper.VersionHelper
import uk.co.quarator.analytics.push_notifications.airship.AirshipPushProvider

class PushServiceFactory : PushService.Factory {

    override fun create(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configStore: PushService.ConfigurationStore
    ): PushService {


        val provider = AirshipPushProvider(context)

        val channelConfigStore = ConfigurationChannelProvider(configStore)
        val configurator = createTestConfigurator(provider, configStore)
        val versionHelper  = AndroidVersionHelperCanOverride()
        versionHelper.setTestConfigurator(configurator)
        val pushConfigurator = createConfigurator(provider, versionHelper)

        return BasePushService(
            pushProvider = provider,
            channelProvider = channelProvider,
            credentialsProvider = credentialsProvider,
            configurator = pushConfigurator,
            configurationChannelProvider = channelConfigStore,
            testConfigurator = configurator
        )
    }

    /**
     * Kept on the companion so configurators can be built without a factory instance.
     */
    companion object {
        fun createConfigurator(pushProvider: PushProvider, versionHelper: VersionHelper): PushService.Configurator =
            BaseConfigurator(pushProvider, versionHelper)

        fun createTestConfigurator(pushProvider: PushProvider, configurationStore: PushService.ConfigurationStore): PushService.TestConfigurator =
            TestModeConfigurator(pushProvider, configurationStore)
    }
}

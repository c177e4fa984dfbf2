package uk.co.quarator.analytics.push_notifications

/**
 * The user's notification settings for devices before Oreo, read from the configuration store.
 */
class ConfigurationChannelProvider(
    private val configurationStore: PushService.ConfigurationStore
) : PushService.LegacyPreOreoConfigurator {

    override fun isNotificationSound(): Boolean =
        configurationStore.getBoolean(R.string.pref_key_push_notifications_sound, true)
}

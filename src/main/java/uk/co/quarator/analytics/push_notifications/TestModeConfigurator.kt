package uk.co.quarator.analytics.push_notifications

/**
 * Reads the internal test settings from the configuration store. The provider argument is not
 * kept.
 */
class TestModeConfigurator(
    pushProvider: PushProvider,
    private val configurationStore: PushService.ConfigurationStore
) : PushService.TestConfigurator {

    override fun isTestMode(): Boolean =
        configurationStore.getBoolean(R.string.pref_key_internal_enable_push_notifications, false)

    override fun isImpersonatingAndroidN(): Boolean =
        configurationStore.getBoolean(R.string.pref_key_push_impersonate_android_n, false)
}

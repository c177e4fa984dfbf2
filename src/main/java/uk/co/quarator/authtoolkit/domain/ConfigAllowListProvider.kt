package uk.co.quarator.authtoolkit.domain

import uk.co.quarator.authtoolkit.ConfigReporter

/**
 * The browsers the remote config allows for custom-tab sign-in, and its fallback browser, as last
 * reported.
 */
class ConfigAllowListProvider : ConfigReporter.Listener {
    @Volatile
    var allowList: List<String> = emptyList()
        private set

    @Volatile
    var fallBackCustomTab: String = ""
        private set

    override fun onConfigReported(allowList: List<String>, fallBackCustomTab: String) {
        this.allowList = allowList
        this.fallBackCustomTab = fallBackCustomTab
    }
}

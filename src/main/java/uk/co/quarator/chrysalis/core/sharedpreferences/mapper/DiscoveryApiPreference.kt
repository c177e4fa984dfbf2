package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

/**
 * The discovery feed the app reads, as chosen in the internal settings.
 */
sealed class DiscoveryApiPreference {
    data object Live : DiscoveryApiPreference()
    data object Team : DiscoveryApiPreference()
    data object SpikeChannel : DiscoveryApiPreference()
    data object ShowcaseChannel : DiscoveryApiPreference()
    data class Custom(val url: String) : DiscoveryApiPreference()
}

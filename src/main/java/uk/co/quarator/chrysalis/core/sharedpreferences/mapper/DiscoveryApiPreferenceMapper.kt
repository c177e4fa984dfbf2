package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

/**
 * Maps the stored discovery selection to its [DiscoveryApiPreference]; a value that is none of the
 * known selections reads as the live feed.
 */
object DiscoveryApiPreferenceMapper {

    fun map(
        value: String,
        liveValue: String,
        teamValue: String,
        spikeValue: String,
        customValue: String,
        customUrl: String,
        showcase: String,
    ): DiscoveryApiPreference = when (value) {
        liveValue -> DiscoveryApiPreference.Live
        teamValue -> DiscoveryApiPreference.Team
        spikeValue -> DiscoveryApiPreference.SpikeChannel
        showcase -> DiscoveryApiPreference.ShowcaseChannel
        customValue -> DiscoveryApiPreference.Custom(customUrl)
        else -> DiscoveryApiPreference.Live
    }
}

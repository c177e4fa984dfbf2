package uk.co.quarator.nswapps.remoteconfig.news.repository

import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/**
 * Hands out the remote configuration. With override values (set for testing), a value of the
 * right type under a key replaces the remote one (see TestableRemoteConfig).
 */
class RemoteConfigRepository(
    private val remoteConfig: ConfigMap,
    private val overrideValues: Map<String, Any> = emptyMap()
) {
    fun getConfig(): ConfigMap =
        if (overrideValues.isEmpty()) remoteConfig else TestableRemoteConfig(remoteConfig, overrideValues)
}

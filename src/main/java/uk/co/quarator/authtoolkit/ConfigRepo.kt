package uk.co.quarator.authtoolkit

/**
 * The toolkit's remote config, with the last one fetched (or stored) always at hand.
 */
interface ConfigRepo {
    val storedConfigVersion: String
    val lastKnownConfig: Config

    suspend fun performBlockingConfigRefresh()

    fun refreshConfig()
}

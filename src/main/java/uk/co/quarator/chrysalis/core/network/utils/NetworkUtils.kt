package uk.co.quarator.chrysalis.core.network.utils

/**
 * Tells whether the device can reach the network now.
 */
interface NetworkUtils {
    fun isNetworkAvailable(): Boolean
}

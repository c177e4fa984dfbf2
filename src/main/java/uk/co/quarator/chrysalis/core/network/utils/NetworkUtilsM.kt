package uk.co.quarator.chrysalis.core.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * The network state as the connectivity manager gives it (API 23 and up): the active network can
 * reach the internet.
 */
class NetworkUtilsM @Inject constructor(private val connectivityManager: ConnectivityManager) : NetworkUtils {
    override fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

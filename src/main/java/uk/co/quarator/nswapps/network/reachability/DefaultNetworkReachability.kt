/*
 * Asks the connectivity service afresh on every call; nothing is cached.
 */
package uk.co.quarator.nswapps.network.reachability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reachable when the active network has internet access.
 */
class DefaultNetworkReachability(context: Context) : NetworkReachability {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    override fun isNetworkReachable(): Boolean {
        // A missing service, active network or capabilities object each means unreachable.
        val network = connectivityManager?.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This capability means the network offers internet, not that a connection was confirmed.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

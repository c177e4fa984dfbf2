/*
 * Answers connectivity questions from the system ConnectivityManager and settings, keeping only
 * the injected Context and querying afresh on each call. getConnectionType sorts the active
 * network into wifi, mobile, unknown or offline. isNetworkUsable needs an active network that is
 * connected or connecting, and then a captive-portal check chosen by SDK level.
 */
package uk.co.quarator.rubik.common

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CommonNetworkUtil @Inject constructor(
  private val context: Context
) {

    enum class ConnectionType private constructor(
        private val type: String
    ) {
        CONNECTION_WIFI("wifi"),
        CONNECTION_MOBILE("mobile-network"),
        CONNECTION_UNKNOWN("unknown"),
        CONNECTION_OFFLINE("offline");

        /**
         * Yields the short label, so printing CONNECTION_WIFI gives "wifi".
         */
        override fun toString(): String {
            return type
        }
    }

  @SuppressLint("MissingPermission")
  private fun getActiveNetworkInfo(): NetworkInfo? {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    return connectivityManager.activeNetworkInfo
  }

  @SuppressLint("MissingPermission")
  @TargetApi(Build.VERSION_CODES.M)
  private fun hasCaptivePortal(): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    val allNetworks = connectivityManager.activeNetwork

    val networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks)
    // When no capabilities are returned, the result counts as no captive portal.
    return networkCapabilities?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) ?: false
  }

  @SuppressLint("MissingPermission")
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private fun hasCaptivePortalLegacy(): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val allNetworks = connectivityManager.allNetworks

    // Stays false if no network is connected, so an all-disconnected list reports no portal.
    var foundOneConnectedNetwork = false
    for (aNetwork in allNetworks) {
      val networkInfo = connectivityManager.getNetworkInfo(aNetwork)

      if (networkInfo?.isConnected == true) {
        // A connected network with no capability data is skipped and does not count as connected.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(aNetwork) ?: continue
        foundOneConnectedNetwork = true

        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
          /**
           * We have at least one connected network that is not a captive portal and so we can
           * safely assume that if another connected network exists it will also not be a captive
           * portal because the scenario of two captive portal networks is absurd.
           */
          return false
        }
      }
    }

    // This is true only if at least one connected network was seen and every such network flagged
    // a portal.
    return foundOneConnectedNetwork
  }

  private fun isCaptivePortal(): Boolean {
    // For example, on API 22 the legacy scan runs, while below API 21 the answer is false.
    return when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> hasCaptivePortal()
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> hasCaptivePortalLegacy()
      else -> false
    }
  }

  fun getConnectionType(): ConnectionType {
    val activeNetworkInfo = getActiveNetworkInfo()
    // The result stays UNKNOWN when connected over a transport other than mobile or wifi.
    var connectionType = ConnectionType.CONNECTION_UNKNOWN

    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
      if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
        connectionType = ConnectionType.CONNECTION_MOBILE
      } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
        connectionType = ConnectionType.CONNECTION_WIFI
      }
    } else {
      // A null or unconnected active network is reported as offline, even while it is still
      // connecting.
      connectionType = ConnectionType.CONNECTION_OFFLINE
    }

    return connectionType
  }

  fun isAirplaneModeOn(): Boolean {
    // Any nonzero value means airplane mode is on, and a missing setting defaults to 0, which
    // means off.
    return Settings.Global.getInt(
      context.contentResolver,
      Settings.Global.AIRPLANE_MODE_ON, 0
    ) != 0
  }

  /**
   * Unlike getConnectionType, a network that is still connecting counts here, and && skips the
   * portal check unless the active-network test passes.
   */
  fun isNetworkUsable(): Boolean {
    val activeNetworkInfo = getActiveNetworkInfo()

    /**
     * We do a best-effort attempt to detect networks behind captive portals, but the current
     * implementation assumes that any connected network can be used to make a HTTP request without
     * issues.
     */
    return activeNetworkInfo != null &&
      activeNetworkInfo.isConnectedOrConnecting &&
      !isCaptivePortal()
  }
}

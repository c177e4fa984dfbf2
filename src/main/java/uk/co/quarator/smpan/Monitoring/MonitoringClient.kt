/*
 * Reports whether a configuration fetch succeeded or failed by sending a GET to a monitoring path
 * built from the base URL, a success or error marker and the version. The response is ignored.
 */
package uk.co.quarator.smpan.Monitoring

import java.net.URL

import uk.co.quarator.smpan.Networking.ConfigServiceNetworking
import uk.co.quarator.smpan.Networking.URLConnectionConfigServiceNetworking

class MonitoringClient @JvmOverloads constructor(val networking: ConfigServiceNetworking = URLConnectionConfigServiceNetworking()): Monitoring {

    private fun requestConfig(baseURL: String, version: String, errorReason: String?) {
        // Example: success with version 7 gives "<baseURL>/configservice/android/3.1.5/s/7", and
        // error reason timeout gives ".../e/timeout/7". The reason is appended without encoding.
        var monitoringURL = "$baseURL/configservice/android/3.1.5/"
        if (errorReason != null) {
            monitoringURL += "e/$errorReason/"
        } else {
            monitoringURL += "s/"
        }
        monitoringURL += version

        // A malformed URL or any exception thrown by the networking call is caught and printed, so
        // callers see no failure.
        try {
            val url = URL(monitoringURL)
            networking.get(url = url, lastRequestTime = null)

        } catch (e: Exception) {
            println("Error Exception" + e.localizedMessage)
        }
    }

    override fun configError(baseURL: String, version: String, errorReason: String) {
        requestConfig(baseURL, version, errorReason)
    }

    override fun configSuccess(baseURL: String, version: String) {
        requestConfig(baseURL, version, null)
    }
}

/*
 * Builds the monitoring user agent from a fixed toolkit product plus the host app's client ID and
 * installed version name, read from the package manager.
 */
package uk.co.quarator.authtoolkit.monitoring

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent

class DefaultMonitoringUserAgentProvider(
    private val context: Context,
    private val clientID: String
) : MonitoringUserAgentProvider {

    override fun get(): UserAgent {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        return UserAgent("AuthToolkit", "26.0.0").product(clientID, versionName)
    }
}

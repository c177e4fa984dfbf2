/*
 * Supplies the UserAgent used for monitoring requests.
 */
package uk.co.quarator.authtoolkit.monitoring

import uk.co.quarator.httpclient.useragent.UserAgent

interface MonitoringUserAgentProvider {
    fun get(): UserAgent
}

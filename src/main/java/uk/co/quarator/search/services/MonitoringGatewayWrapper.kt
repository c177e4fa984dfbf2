package uk.co.quarator.search.services

import uk.co.quarator.search.monitoring.MonitoringGateway

/**
 * Holds the host app's current [MonitoringGateway].
 */
class MonitoringGatewayWrapper(private val gateway: MonitoringGateway) {
    fun get(): MonitoringGateway = gateway
}

package uk.co.quarator.search.services

import uk.co.quarator.search.stats.StatsGateway

/**
 * Holds the host app's current [StatsGateway].
 */
class StatsGatewayWrapper(private val gateway: StatsGateway) {
    fun get(): StatsGateway = gateway
}

package uk.co.quarator.search.services

import uk.co.quarator.search.config.ConfigGateway

/**
 * Holds the host app's current [ConfigGateway].
 */
class ConfigGatewayWrapper(private val gateway: ConfigGateway) {
    fun get(): ConfigGateway = gateway
}

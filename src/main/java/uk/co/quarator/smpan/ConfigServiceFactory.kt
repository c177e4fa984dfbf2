/*
 * Makes a config service bound to one config endpoint URL.
 */
package uk.co.quarator.smpan

import java.net.URL
import uk.co.quarator.smpan.ConfigService.ConfigService

interface ConfigServiceFactory {
    fun createWith(configEndpoint: URL): ConfigService
}

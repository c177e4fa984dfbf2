package bbc.mobile.news.v3.util.policy.mappers

import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.util.UrlBuilder
import javax.inject.Inject
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.ablinteractor.model.ABLParamsConfiguration
import uk.co.quarator.rubik.ablinteractor.model.ContentConfig
import uk.co.quarator.rubik.ablinteractor.model.toMap

/**
 * An ABL service's configuration: the ABL endpoint filled with the service id, the client's
 * version and flavour (as ABL's params) and the debug-ads flag, with the compact-mode setting.
 */
class PolicyAblConfigMapper @Inject constructor(private val debugAds: Boolean) {

    fun map(serviceId: String, abl: EndpointConfig, compactMode: Boolean, version: String, flavour: String): ABLConfig {
        val url = UrlBuilder(abl.uri)
            .addPlaceholders(ABLParamsConfiguration(version = version, variant = flavour).toMap())
            .addPlaceholder("id", serviceId)
            .addPlaceholder("debugAds", debugAds.toString())
            .toUrl()
        return ABLConfig(ContentConfig(url, abl.fetchOptions), compactMode)
    }
}

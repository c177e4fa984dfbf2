/*
 * Telemetry settings read from a ConfigMap by the companion's from, which maps each property to a
 * fixed config key.
 */
package uk.co.quarator.nswapps.remoteconfig.news.data

import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

data class TelemetryProps (
        val telemetryProbability: Double,
        val telemetryProdUrl: String,
        val telemetryDevUrl: String,
        val telemetryAllowedEvents: List<String>
) {
    companion object {
        /**
         * The allowed-events string is split on commas without trimming, so "a, b" gives "a" and "
         * b".
         */
        fun from(config: ConfigMap) = TelemetryProps(
                telemetryProbability = config.doubleFor("telemetry_probability"),
                telemetryProdUrl = config.stringFor("telemetry_prod_url"),
                telemetryDevUrl = config.stringFor("telemetry_dev_url"),
                telemetryAllowedEvents = config.stringFor("telemetry_allowed_events").split(",")
        )
    }
}

/*
 * Pairs the settings and access-token URLs in one value with value equality.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaEndpoints(
    val settingsUrl: String,
    val accessTokenUrl: String
)

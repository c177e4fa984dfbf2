/*
 * Holds account sign-in settings in read-only properties; as a data class it compares by value and
 * supports copy.
 */
package uk.co.quarator.nswapps.remoteconfig.abstraction

data class AbstractAccountConfig (
        val enabled: Boolean,
        val clientId: String,
        val cookiesToClearOnSignOut: List<String>,
        val idctaConfigUrl: String,
        val registrarProductName: String,
        val registrarAPIKey: String,
        val registrarURL: String
)

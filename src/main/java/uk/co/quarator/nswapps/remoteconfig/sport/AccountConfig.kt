/*
 * Serializable account settings, kept through code shrinking by @Keep.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AccountConfig(
    val enabled: Boolean,
    val clientId: String = "sportNMA",
    val cookiesToClearOnSignOut: List<String>,
    val idctaConfigUrl: String,
    val registrarProductName: String,
    val registrarAPIKey: String,
    val registrarURL: String
)

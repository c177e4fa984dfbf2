/*
 * Carries the follows remote-config values, an enabled flag and three URL strings, decoded with
 * kotlinx.serialization.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FollowsConfig(val enabled: Boolean, val url: String, val followableTopicsUrl: String, val baseURL: String)

/*
 * Serializable pair of an enabled flag and a URL; both fields must be present when decoded.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AllSportConfig(
    val enabled: Boolean,
    val url: String
)

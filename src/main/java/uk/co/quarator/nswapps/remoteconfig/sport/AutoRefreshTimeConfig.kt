/*
 * Serializable settings pairing an enabled flag with a refresh interval counted in minutes.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AutoRefreshTimeConfig(
    val enabled: Boolean,
    val refreshTimeInMin: Int,
)

/*
 * Serializable on/off flag and URL, both required, kept from code shrinking.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MySportConfig(
    val enabled: Boolean,
    val url: String,
)

/*
 * Decodes an enabled flag, a client ID and a URL; @Keep keeps the class from being removed by code
 * shrinking.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UasConfig(
    val enabled: Boolean,
    val clientId: String,
    val url: String
)

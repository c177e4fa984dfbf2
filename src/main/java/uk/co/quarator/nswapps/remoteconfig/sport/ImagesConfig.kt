/*
 * Serializable config pairing an enabled flag with a URL; both fields must be present to decode.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImagesConfig(
    val enabled: Boolean,
    val url: String
)

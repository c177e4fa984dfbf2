/*
 * Serializable config wrapping one required URL string; @Keep stops code shrinking from removing
 * it.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MediaSelectorConfig(
    val url: String
)

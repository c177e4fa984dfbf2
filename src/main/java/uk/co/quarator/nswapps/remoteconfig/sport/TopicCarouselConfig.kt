/*
 * Decodes an enabled flag and an Int limit; the JSON key itemLimit fills the followsLimit
 * property.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TopicCarouselConfig(
    val enabled: Boolean,
    @SerialName("itemLimit") val followsLimit: Int
)

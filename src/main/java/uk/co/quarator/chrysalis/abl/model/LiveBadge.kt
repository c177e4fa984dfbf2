/*
 * A Badge holding display text and a Brand, with the serialized name LIVE.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LIVE")
@Keep
data class LiveBadge(val text: String, override val brand: Brand) :
    Badge

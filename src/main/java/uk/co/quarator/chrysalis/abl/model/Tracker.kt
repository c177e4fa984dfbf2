/*
 * Carries a tracker type and a payload map of string values, any of which may be null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Tracker")
@Keep
data class Tracker(
    val type: String,
    val payload: Map<String, String?>,
)

/*
 * Serializable value naming a place and flagging whether it is the current location.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Location")
@Serializable
@Keep
data class Location(
    val name: String,
    val isCurrentLocation: Boolean
)

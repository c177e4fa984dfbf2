/*
 * Serializable temperature held as a whole number in the celsius field.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Temperature")
@Serializable
@Keep
data class Temperature(val celsius: Int)

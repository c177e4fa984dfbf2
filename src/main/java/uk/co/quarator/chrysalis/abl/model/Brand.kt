/*
 * Serializable brand enum; each constant's value repeats its name, so value gives the same brand
 * string.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Brand")
enum class Brand(val value: String) {
    CHRYSALIS("CHRYSALIS"),
    DEFAULT("DEFAULT"),
    NEWS("NEWS"),
    SPORT("SPORT")
}

/*
 * Serializable enum of four brands, each holding a value string equal to its name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these constants by name, not by the value property.
 */
@Serializable
@SerialName("Brand")
@Keep
enum class Brand(val value: String) {
    CHRYSALIS("CHRYSALIS"),
    DEFAULT("DEFAULT"),
    NEWS("NEWS"),
    SPORT("SPORT")
}

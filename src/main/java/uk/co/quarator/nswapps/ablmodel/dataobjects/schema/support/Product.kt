/*
 * Serializable enum of products, where each constant holds a string value equal to its own name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Product")
@Keep
enum class Product(val value: String) {
    /**
     * The serializer writes each constant by its Kotlin name, so renaming a constant changes the
     * serialized form.
     */
    IPLAYER("IPLAYER"),
    NEWS("NEWS"),
    SOUNDS("SOUNDS"),
    SPORT("SPORT"),
    WEATHER("WEATHER"),
    BITESIZE("BITESIZE")

}

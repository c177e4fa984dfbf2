/*
 * A temperature held as a whole number of degrees Celsius.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Temperature")
@Serializable
@Keep
data class Temperature(val celsius: Int)

/*
 * A named place for a weather item; both fields are required, so decoding fails without either.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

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

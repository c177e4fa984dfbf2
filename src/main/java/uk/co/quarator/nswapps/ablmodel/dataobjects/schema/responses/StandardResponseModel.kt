package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so every subtype must be declared in this module and package.
 */
@SerialName("data")
@Serializable
@Keep
sealed interface StandardResponseModel {

    // Empty marker interface for polymorphic serialization of top level data objects
}

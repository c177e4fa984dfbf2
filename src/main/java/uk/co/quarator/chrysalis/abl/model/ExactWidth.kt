/*
 * Serializable ImageSizingMethod carrying only a width token, serialized under the name
 * EXACT_WIDTH.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("EXACT_WIDTH")
@Serializable
@Keep
data class ExactWidth(
    val widthToken: String,
) : ImageSizingMethod

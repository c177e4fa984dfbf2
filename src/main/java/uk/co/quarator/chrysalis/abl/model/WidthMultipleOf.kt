/*
 * Defines an ImageSizingMethod, serialized as "WIDTH_MULTIPLE_OF", that pairs a width token with a
 * multiple.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input that omits min or max still decodes, with that bound set to null.
 */
@Keep
@SerialName("WIDTH_MULTIPLE_OF")
@Serializable
data class WidthMultipleOf(
    val widthToken: String,
    val multipleOf: Int,
    val min: Int? = null,
    val max: Int? = null
) : ImageSizingMethod

/*
 * Sizing with a token, a required multipleOf step and optional min and max, all passed unchanged
 * by ImageMapper to the business type.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("WIDTH_MULTIPLE_OF")
@Serializable
@Keep
data class WidthMultipleOf(
    val widthToken: String,
    val multipleOf: Int,
    val min: Int? = null,
    val max: Int? = null
) : ImageSizingMethod

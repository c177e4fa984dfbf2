/*
 * Sizing by a token and a required list of widths, which ImageMapper copies unchanged.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SPECIFIC_WIDTHS")
@Serializable
@Keep
data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizingMethod

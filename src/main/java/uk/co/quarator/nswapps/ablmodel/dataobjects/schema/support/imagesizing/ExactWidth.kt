/*
 * Sizing by a single width token, decoded from "EXACT_WIDTH"; ImageMapper copies the token
 * unchanged.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("EXACT_WIDTH")
@Serializable
@Keep
data class ExactWidth(val widthToken: String) : ImageSizingMethod

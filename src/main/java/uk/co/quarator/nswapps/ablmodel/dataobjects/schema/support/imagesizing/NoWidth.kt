/*
 * A sizing choice with no fields; being a data object, ImageMapper matches it by equality.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_WIDTH")
@Serializable
@Keep
data object NoWidth : ImageSizingMethod

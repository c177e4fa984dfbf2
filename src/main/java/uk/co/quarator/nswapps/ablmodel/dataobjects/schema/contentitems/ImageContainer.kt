/*
 * Wraps exactly one required Image so that it can appear among the content items.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ImageContainer")
@Keep
data class ImageContainer(val image: Image) : ContentItem

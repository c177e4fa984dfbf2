/*
 * Describes an image by its required source, with an optional link and metadata that ImageMapper
 * reads for caption and alt text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("Image")
@Keep
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null
)

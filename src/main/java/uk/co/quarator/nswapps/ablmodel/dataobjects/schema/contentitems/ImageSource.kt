/*
 * Describes where an image loads from and how it is sized; url and sizingMethod are required when
 * decoding.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod

@SerialName(value = "source")
@Serializable
@Keep
public data class ImageSource(
    public val url: String,
    public val sizingMethod: ImageSizingMethod,
    public val aspectRatio: Float? = null,
)

/*
 * Holds optional descriptive data for an image, decoded with kotlinx.serialization; every field
 * defaults to null, so missing keys decode without error.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

/**
 * "ImageMetadata" is the serial name used as this class's type discriminator; captionWithStyle
 * holds styled Text beside the plain caption.
 */
@SerialName(value = "ImageMetadata")
@Serializable
@Keep
public data class ImageMetadata(
    public val altText: String? = null,
    @Deprecated(message = "Deprecated in favour of captionWithStyle")
    public val caption: String? = null,
    public val copyrightText: String? = null,
    public val captionWithStyle: Text? = null
)

/*
 * Holds optional descriptive text for an image; every field defaults to null, so any of them may
 * be missing when decoding.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("ImageMetadata")
data class ImageMetadata(
    val altText: String? = null,
    val caption: String? = null,
    val copyrightText: String? = null,
    val captionWithStyle: Text? = null,
)

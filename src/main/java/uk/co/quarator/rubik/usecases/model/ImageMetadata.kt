package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * Metadata associated with an image.
 *
 * @param altText the alt text of the image
 * @param caption the caption of the image
 * @param copyrightText the copyright text of the image
 */
@Keep
data class ImageMetadata(
    val altText: String? = null,
    val caption: String? = null,
    val copyrightText: String? = null
)

package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * Information specifying the source of an image, including its source and aspect ratio.
 *
 * @param url the URL used to source the image
 * @param sizingMethod the method to use to determine how to size the image for use when displaying
 * @param aspectRatio the aspect ratio that this source provides, if known (as defined by a float
 * that represents the fraction of `width / height`)
 */
@Keep
data class ImageSource(
    val url: String,
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null
)

package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A badge that indicates a number of images are available to be viewed.
 *
 * @param text the text to display on the badge
 * @param brand the brand the badge should be styled with
 */
@Keep
data class GalleryBadge(
    val text: String,
    override val brand: Brand
) : Badge

package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A presentation displaying a gallery of images to the user.
 *
 * @param itemId the unique ID of the gallery
 */
@Keep
data class GalleryPresentation(
    val itemId: String
) : Presentation

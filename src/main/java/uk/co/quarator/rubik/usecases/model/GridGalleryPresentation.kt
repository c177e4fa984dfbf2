package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A destination presented as a grid of a gallery's pictures.
 */
@Keep
object GridGalleryPresentation : Presentation

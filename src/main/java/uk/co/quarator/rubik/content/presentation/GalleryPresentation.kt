package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * The destination opens as a picture gallery, at [itemId].
 */
@Parcelize
data class GalleryPresentation(val itemId: String) : Presentation

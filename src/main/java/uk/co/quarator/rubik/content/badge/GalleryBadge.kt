package uk.co.quarator.rubik.content.badge

import kotlinx.parcelize.Parcelize

/**
 * The badge of a gallery promo, with its text.
 */
@Parcelize
data class GalleryBadge(val text: String) : Badge

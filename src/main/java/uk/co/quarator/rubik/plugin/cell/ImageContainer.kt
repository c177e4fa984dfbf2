package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * A cell model that shows an image: its URL (null when it has none) and how the URL is sized.
 */
interface ImageContainer {
    val imageUrl: String?
    val sizingMethod: ImageSizingMethod
}

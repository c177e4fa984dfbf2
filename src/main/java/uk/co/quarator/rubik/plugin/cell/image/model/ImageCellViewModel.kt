/*
 * Immutable model for an image cell; its URL helpers pass a URI and width to the ImageSizeApplier.
 */
package uk.co.quarator.rubik.plugin.cell.image.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

/**
 * Because this is a data class, the private imageSizeApplier also counts in equals and hashCode.
 */
data class ImageCellViewModel<out Intent>(
        val image: Image,
        val caption: String?,
        val altText: String?,
        val badge: ContentCardBadge,
        val clickIntent: Intent?,
        private val imageSizeApplier: ImageSizeApplier
) : CellViewModel() {
    fun getResizedUri(uri: String, width: Int): String = imageSizeApplier.resolveUrl(uri, width)

    /**
     * Thumbnails always ask for a width of 100.
     */
    fun getThumbnailUri(uri: String): String? = imageSizeApplier.resolveUrl(uri, 100)
}

/*
 * Describes one image cell and delegates the building of width-specific image URLs to its
 * ImageSizeApplier.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

data class ImageCellViewModel<Intent>(
    val image: Image,
    val caption: String?,
    val altText: String?,
    val badge: ContentCardBadge,
    val clickIntent: Intent?,
    val imageSizeApplier: ImageSizeApplier
) : CellViewModel() {

    fun getSizedUri(uri: String, width: Int): String = imageSizeApplier.resolveUrl(uri, width)
    /**
     * A thumbnail always requests width 100, whatever size the view has.
     */
    fun getThumbnailUri(uri: String): String? = imageSizeApplier.resolveUrl(uri, width = 100)
}

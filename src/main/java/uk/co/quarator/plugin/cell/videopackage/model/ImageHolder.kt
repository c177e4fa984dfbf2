/*
 * Builds the URL to load for one image: with a width, the ImageSizeApplier resolves it, and with
 * null the image's own URL is returned.
 */
package uk.co.quarator.plugin.cell.videopackage.model

import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

class ImageHolder(private val image: Image, private val imageSizeApplier: ImageSizeApplier) {
    fun imageUrl(width: Int?) = width?.let { imageSizeApplier.resolveUrl(image.url, it) } ?: image.url
}

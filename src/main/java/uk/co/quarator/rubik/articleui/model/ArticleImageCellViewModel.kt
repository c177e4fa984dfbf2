/*
 * Holds one image cell of an article and turns the image's base URI into sized variants through
 * the injected ImageTransformer, limited to the supported widths.
 */
package uk.co.quarator.rubik.articleui.model

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.image.ImageItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageTransformer

data class ArticleImageCellViewModel<Intent>(
    override val image: Image,
    override val caption: String?,
    override val altText: String?,
    override val badge: Badge,
    override val clickIntent: Intent?,
    private val supportedImageWidths: ArrayList<Int>?,
    private val imageTransformer: ImageTransformer
) : CellViewModel(), ImageItem<Intent> {

    companion object

    private fun Float.exceedsAspectRatio(aspectRatio: Float?) = (aspectRatio != null) && (this > aspectRatio)

    override fun getImageUri(uri: String, width: Int?) = width?.let {
        imageTransformer.transform(uri, it, supportedImageWidths)
    } ?: uri

    /**
     * A thumbnail at width 100 is only produced for images that expect a width and have a known
     * aspect ratio below 60; a ratio of 1.5 gives one, and a null ratio gives null.
     */
    override fun getThumbnailUri(uri: String): String? = if (image.expectsWidth && (60f.exceedsAspectRatio(image.aspectRatio))) {
        imageTransformer.transform(uri, 100, supportedImageWidths)
    } else {
        null
    }
}

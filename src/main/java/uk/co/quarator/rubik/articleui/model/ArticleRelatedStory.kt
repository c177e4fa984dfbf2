/*
 * Models a related-story card shown with an article, exposing content-card fields and building
 * image URIs through the injected ImageTransformer with the supported widths.
 */
package uk.co.quarator.rubik.articleui.model

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.card.content.ContentCard
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageTransformer

data class ArticleRelatedStory<Intent>(
    val id: String,
    override val theme: Int,
    override val layout: Int,
    override val title: String,
    override val badge: Badge,
    override val image: Image?,
    override val infoText: String?,
    override val link: String?,
    override val cardIntent: Intent?,
    override val linkIntent: Intent?,
    override val orderedBadge: Badge,
    override val subtitle: String?,
    private val supportedImageWidths: ArrayList<Int>?,
    private val imageTransformer: ImageTransformer
) : CellViewModel(), ContentCard<Intent> {

    companion object {}

    /**
     * A null width returns the URI unchanged and does not call the transformer.
     */
    override fun getImageUri(uri: String, width: Int?) = width?.let {
        imageTransformer.transform(uri, it, supportedImageWidths)
    } ?: uri

    /**
     * Unlike ArticleImageCellViewModel, this thumbnail is never null: every URI is transformed at
     * width 100, whatever the image's aspect ratio.
     */
    override fun getThumbnailUri(uri: String): String {
        return imageTransformer.transform(uri, 100, supportedImageWidths)
    }

}

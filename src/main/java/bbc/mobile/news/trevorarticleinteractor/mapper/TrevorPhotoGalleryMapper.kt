package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageMetadata
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link
import java.util.Locale

internal object TrevorPhotoGalleryMapper {
    /**
     * Holders are compared in lower case, so "BBC" or "Bbc" match too.
     */
    private val allowedCopyrightHolders = listOf("bbc")

    fun mapPhotoGallery(
        config: ArticleConfig,
        relations: ArrayList<Relation>,
        cpsId: String
    ): List<ArticleData> {
        val list = mutableListOf<ArticleData>()

        relations.forEach {
            when {
                it.primaryType == "bbc.mobile.news.image" &&
                    it.secondaryType == "bbc.mobile.news.placement.photogallery" ->
                    list.add(
                        ArticleData.Image(
                            createImageSource(it.content, config),
                            createGalleryLink(it.content, cpsId),
                            ImageMetadata(
                                it.content.altText,
                                it.content.caption,
                                filterCopyrightHolder(it.content)
                            )
                        )
                    )
            }
        }

        return list
    }

    private fun createGalleryLink(content: RelationContent, cpsId: String?): Link? {
        return when {
            // The spacer check runs first, so a spacer image with an embedLink still gets no link.
            isSpacerImage(content.height, content.id) -> null
            content.embedLink != null -> Link(content.embedLink, Link.Destination.EXTERNAL)
            else ->
                Link(
                    id = content.id,
                    destination = Link.Destination.GALLERY,
                    articleId = cpsId
                )
        }
    }

    private fun filterCopyrightHolder(content: RelationContent): String? {
        // A matching holder returns null so only other holders are shown; a null holder also ends
        // up returning null.
        if (allowedCopyrightHolders.contains(content.copyrightHolder?.lowercase(Locale.ROOT))) {
            return null
        }
        return content.copyrightHolder
    }

    private fun createImageSource(content: RelationContent, config: ArticleConfig): ImageSource {
        // The aspect ratio is width over height rounded to two decimals, e.g. 1024x576 gives
        // 1.7777… and then 1.78.
        return ImageSource(
            config.image.url + content.id,
            true,
            roundToHundredths(content.width.toFloat() / content.height.toFloat()),
            content.width,
            content.height,
            config.image.supportedImageWidths
        )
    }

    private fun roundToHundredths(f: Float): Float {
        // Math.round on a Float returns an Int, e.g. 177.77 becomes 178; dividing by a Float 100
        // restores the fraction, giving 1.78.
        return Math.round(f * 100) / 100.toFloat()
    }

    private fun isSpacerImage(height: Int, id: String): Boolean {
        // Images under 10 pixels tall, or whose id contains "grey_line", count as spacers.
        return height < 10 || id.contains("grey_line")
    }
}

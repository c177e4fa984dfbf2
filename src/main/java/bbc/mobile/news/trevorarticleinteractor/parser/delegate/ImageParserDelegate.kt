/*
 * Turns an image node into article data by looking up the node's id among the relations, then
 * building either a social embed or a plain image from the matched content. parseArticle reads the
 * id attribute, findImageContent picks the matching image relation, and createImageData tries the
 * embed path first before falling back to an image with source, link and metadata. The image base
 * URL, supported widths and the Twitter feature flag all come from the config given at
 * construction. A missing id or no matching relation gives null, and an unusable embed link gives
 * the plain image instead.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageMetadata
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link

class ImageParserDelegate(private val config: ArticleConfig) : ParserDelegate {

    companion object {
        private val bbcCopyrightHolders = listOf("bbc")
    }

    override fun accepts(source: NodeSource): Boolean =
            source.matchesNodeName("image")

    /**
     * Gives null only when the node is absent, has no id attribute, or matches no relation,
     * because createImageData always returns a value.
     */
    override fun parseArticle(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            source.getNode()?.attributeWithName("id")?.let { imageId ->
                findImageContent(relations, imageId)?.let { createImageData(it, cpsId) }
            }

    private fun findImageContent(relations: List<Relation>, imageId: String): RelationContent? =
            relations.firstOrNull {
                // Both the primary type and the content id must match, and the first match in list
                // order wins, so later duplicates are ignored.
                it.primaryType == "bbc.mobile.news.image" && it.content.id == imageId
            }?.content

    /**
     * A social embed takes precedence over the image. For a link that is not embeddable, the image
     * is still built, and its link then points to that external URL.
     */
    private fun createImageData(content: RelationContent, cpsId: String): ArticleData =
            parseEmbedLink(content) ?: ArticleData.Image(
                    source = content.createImageSource(),
                    link = content.createLink(cpsId),
                    metadata = ImageMetadata(
                            altText = content.altText,
                            caption = content.caption,
                            copyrightText = content.getExternalCopyrightHolder()
                    )
            )

    private fun parseEmbedLink(content: RelationContent): ArticleData.SocialEmbed? =
            content.embedLink?.let { parseSocialEmbed(it) }

    private fun RelationContent.createImageSource() =
            ImageSource(
                    url = config.image.url + this.id,
                    expectsWidth = true,
                    aspectRatio = roundAspectRatio(this.width.toFloat() / this.height),
                    width = this.width,
                    height = this.height,
                    supportedWidths = config.image.supportedImageWidths
            )

    private fun roundAspectRatio(aspectRatio: Float): Float =
            Math.round(aspectRatio * 100) / 100f

    private fun RelationContent.createLink(cpsId: String): Link? =
            if (isDecorativeImage(this.height, this.id)) {
                null
            } else if (this.embedLink != null) {
                Link(this.embedLink, Link.Destination.EXTERNAL)
            } else {
                Link(this.id, Link.Destination.GALLERY, articleId = cpsId)
            }

    private fun isDecorativeImage(height: Int, id: String): Boolean =
            height < 10 || id.contains("grey_line")

    private fun RelationContent.getExternalCopyrightHolder() =
            if (this.copyrightHolder?.lowercase(Locale.ROOT) in bbcCopyrightHolders) null else this.copyrightHolder

    private fun parseSocialEmbed(link: String): ArticleData.SocialEmbed? {
        // A malformed link returns null from the whole function, so createImageData falls back to
        // a plain image.
        val url = try { URL(link) } catch (e: MalformedURLException) { return null }
        return when (url.host) {
            "twitter.com" -> buildTwitterEmbed(url)
            else -> null
        }
    }

    private fun buildTwitterEmbed(url: URL) =
            if (isTwitterEmbedEnabled()) ArticleData.SocialEmbed(
                    type = ArticleData.SocialEmbed.Type.TWITTER,
                    id = url.path.split("/").last(),
                    url = url.toString()
            ) else null

    private fun isTwitterEmbedEnabled() =
            config.featureConfig.featureSet["socialEmbedTwitter"] == true
}

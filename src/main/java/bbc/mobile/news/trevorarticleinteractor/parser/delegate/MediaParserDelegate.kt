/*
 * Turns audio and video nodes, and the Video and Audio node sources, into media article data by
 * finding the matching relation and reading its content. parseArticle resolves a type name and an
 * id from the source, then picks the first relation whose primary type and content id both match.
 * It then builds the media source, poster image and metadata from that relation. The result is
 * null for an unknown type, a missing id or relation, or any exception thrown along the way.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName

import java.util.Date

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.MediaMetadata
import uk.co.quarator.rubik.articleinteractor.model.MediaSource

class MediaParserDelegate(private val config: ArticleConfig,
                          private val shareUrl: String?) : ParserDelegate {

    override fun accepts(source: NodeSource): Boolean =
        when (source) {
            is NodeSource.NodeHolder -> source.matchesNodeName("audio", "video")
            is NodeSource.Video -> true
            is NodeSource.Audio -> true
        }

    override fun parseArticle(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            try {
                // A NodeHolder is mapped by its node name, and any name other than video or audio
                // gives null.
                when (getNodeTypeName(source)) {
                    "video" -> {
                        getSourceId(source)?.let { sourceId ->
                            findRelation(relations, sourceId, "bbc.mobile.news.video")?.let { relation ->
                                createMediaData(relation, MediaSource.Type.VIDEO)
                            }
                        }
                    }
                    "audio" -> {
                        getSourceId(source)?.let { sourceId ->
                            findRelation(relations, sourceId, "bbc.mobile.news.audio")?.let { relation ->
                                createMediaData(relation, MediaSource.Type.AUDIO)
                            }
                        }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                null
            }

    private fun getNodeTypeName(source: NodeSource) =
        when (source) {
            is NodeSource.NodeHolder -> source.payload.nodeName
            is NodeSource.Video -> "video"
            is NodeSource.Audio -> "audio"
        }

    private fun getSourceId(source: NodeSource) =
        when (source) {
            is NodeSource.NodeHolder -> source.payload.attributeWithName("id")
            is NodeSource.Video -> source.id
            is NodeSource.Audio -> source.id
        }

    private fun findRelation(relations: List<Relation>, sourceId: String, type: String): Relation? =
            relations.firstOrNull {
                it.primaryType == type && it.content.id == sourceId
            }

    private fun createMediaData(relation: Relation, type: MediaSource.Type) =
            ArticleData.Media(
                    source = createMediaSource(relation, type),
                    image = createPosterImage(relation),
                    metadata = createMetadata(relation)
            )

    private fun createMetadata(relation: Relation) =
            MediaMetadata(
                    title = relation.content.name,
                    summary = relation.content.summary,
                    caption = relation.content.caption,
                    timestamp = Date(relation.content.lastUpdated),
                    guidanceMessage = relation.content.guidance,
                    shareUrl = shareUrl
            )

    private fun createMediaSource(relation: Relation, type: MediaSource.Type) =
            MediaSource(
                    id = relation.content.externalId,
                    type = type,
                    duration = relation.content.duration,
                    aspectRatio = relation.content.getAspectRatio(),
                    isLive = relation.content.isLive,
                    canAutoPlay = relation.content.guidance.isNullOrEmpty(),
                    episodePid = relation.content.id.stripVideoPrefix()
            )

    /**
     * Every occurrence is removed, not only a leading one; for example, /video/abc becomes abc.
     */
    private fun String.stripVideoPrefix() = this.replace("/video/", "")

    private fun createPosterImage(relation: Relation): ImageSource? {
        val iChefUrl = relation.content.iChefUrl
        // The checks run in order: the content's own iChef URL first, then a poster relation whose
        // id is an Android asset path, and then any other poster relation resolved through
        // toImageSource. When there is no poster, the result is null.
        return when {
            iChefUrl != null -> ImageSource(iChefUrl, true, supportedWidths = config.image.supportedImageWidths)
            // An asset id is used as it is, because toImageSource would otherwise prepend the
            // image base URL to it.
            findPosterRelation(relation)?.content?.id?.contains("file:///android_asset/") == true -> ImageSource(findPosterRelation(relation)!!.content.id, true, supportedWidths = config.image.supportedImageWidths)
            else -> findPosterRelation(relation)?.content?.toImageSource(config)
        }
    }

    private fun findPosterRelation(relation: Relation): Relation? =
            relation.content.relations.firstOrNull { it.primaryType == "bbc.mobile.news.image" && it.secondaryType == "bbc.mobile.news.placement.poster" }
}

package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserFactory
import timber.log.Timber
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ArticleData.Image
import uk.co.quarator.rubik.articleinteractor.model.ArticleData.Media
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.Link

object TrevorArticleMapper {

    fun mapArticle(
            articleResponse: TrevorArticleResponse,
            config: ArticleConfig
    ): ArticleResponse {
        try {
            val nodeSources = ParserFactory.nodeSource()
            val parser = ParserFactory.createArticleDataSource(config, articleResponse.shareUrl)
            // The format's media node is listed before the body nodes, so the parser receives it
            // as the first source.
            val articleItems = parser.buildArticleData(buildNodeSources(articleResponse) + nodeSources.parseNodeSources(articleResponse.body), articleResponse.relations, articleResponse.id)
            val items = insertLeadItems(config, articleItems, articleResponse) +
                    buildRelatedStories(config, articleResponse) +
                    buildRelatedTopics(config, articleResponse) +
                    buildMetadataItems(articleResponse)

            return ArticleResponse(
                    components = items,
                    metadata = TrevorMapperUtil.buildArticleMetadata(articleResponse)
            )
        } catch (ex: Exception) {
            // The exception is logged here and rethrown as-is, so callers still see the original
            // failure.
            Timber.e(ex, "Error parsing article")
            throw ex
        }
    }

    fun mapGallery(
            firstImageId: String?,
            articleResponse: TrevorArticleResponse,
            policyConfig: ArticleConfig
    ): ArticleGalleryResponse {
        try {
            // Photo galleries build their images from the relations alone; every other format
            // parses the body with the image-only data source.
            val items = if (articleResponse.format == "bbc.mobile.news.format.photogallery") {
                TrevorPhotoGalleryMapper.mapPhotoGallery(policyConfig, articleResponse.relations, articleResponse.id)
            } else {
                val nodeSources = ParserFactory.nodeSource()
                val sources = buildNodeSources(articleResponse) + nodeSources.parseNodeSources(articleResponse.body)
                ParserFactory.createImageArticleDataSource(policyConfig).buildArticleData(sources, articleResponse.relations, articleResponse.id)
            }.toList()
            // Every item is cast to Image, so a non-Image item makes this throw; only images whose
            // link points to GALLERY survive.
            val images = items
                    .filter { (it as Image).link?.destination == Link.Destination.GALLERY }
                    .let { filterImages(it) }
            // Gives -1 when no remaining image's link id equals firstImageId. For example, with
            // images whose ids are a, b and c and a requested id of b, the index is 1.
            val primaryIndex = images.indexOfFirst { it is Image && it.link?.id == firstImageId }
            return ArticleGalleryResponse(
                    images = images,
                    activeImageIndex = primaryIndex
            )
        } catch (ex: Exception) {
            Timber.e(ex, "Error parsing article gallery")
            throw ex
        }
    }

    /**
     * Yields at most one node. Video and audio formats add the id of the content found for them,
     * while other formats, or a format whose content is not found, give an empty list.
     */
    private fun buildNodeSources(
            response: TrevorArticleResponse
    ): List<NodeSource> =
            when (response.format) {
                "bbc.mobile.news.format.video" ->
                    TrevorMapperUtil.findVideoContent(response)?.let { NodeSource.Video(it.id) }
                "bbc.mobile.news.format.audio" ->
                    TrevorMapperUtil.findAudioContent(response)?.let { NodeSource.Audio(it.id) }
                else -> null
            }.let { nullable -> listOfNotNull(nullable) }

    fun buildMetadataItems(articleResponse: TrevorArticleResponse): List<ArticleData> =
            listOf(TrevorMapperUtil.createCopyright(articleResponse))

    fun buildRelatedTopics(policyConfig: ArticleConfig, articleResponse: TrevorArticleResponse): List<ArticleData> {
        val homeSection = TrevorMapperUtil.findHomeSectionRelation(articleResponse.relations)
        // With a home section, any topic sharing its name is removed and the home section is
        // appended last. Topics A and B with home B give A, then B.
        val topics = if (homeSection != null) {
            val related = articleResponse.relations
                    .filter { it.primaryType == "bbc.mobile.news.collection" && it.secondaryType == "bbc.mobile.news.topic" }
                    .filterNot { it.content.name == homeSection.content.name }
            // The home section is appended even if it is not itself a topic relation.
            related.plus(homeSection)
        } else {
            articleResponse.relations
                    .filter { it.primaryType == "bbc.mobile.news.collection" && it.secondaryType == "bbc.mobile.news.topic" }
        }
        // Each topic links to an INDEX destination resolved through the config. The divider and
        // title are added only when at least one topic exists, so an article with no topics adds
        // nothing.
        return topics.map { ArticleData.RelatedTopic(it.content.name, TrevorMapperUtil.createLink(it.content, TrevorMapperUtil.resolveDestination(policyConfig, Link.Destination.INDEX, it.content))) }.let {
            if (it.isNotEmpty()) {
                listOf(ArticleData.SectionDivider) +
                        listOf(ArticleData.SectionTitle(ArticleData.SectionTitle.TitleType.RELATED_TOPIC)) +
                        it
            } else {
                emptyList()
            }
        }
    }

    /**
     * Keeps see-also item relations; each story carries the home section found among its own
     * content's relations, or null.
     */
    fun buildRelatedStories(policyConfig: ArticleConfig, articleResponse: TrevorArticleResponse): List<ArticleData> =
            articleResponse.relations
                    .filter { it.primaryType == "bbc.mobile.news.item" && it.secondaryType == "bbc.mobile.news.group.see-alsos" }
                    .map {
                        val relatedHomeSection = TrevorMapperUtil.findHomeSectionRelation(it.content.relations)?.content
                        TrevorMapperUtil.createRelatedStory(policyConfig, it.content, relatedHomeSection)
                    }
                    .let {
                        // As with topics, an empty list adds no divider or title.
                        if (it.isNotEmpty()) {
                            listOf(ArticleData.SectionDivider) +
                                    listOf(ArticleData.SectionTitle(ArticleData.SectionTitle.TitleType.RELATED_STORY)) +
                                    it
                        } else {
                            emptyList()
                        }
                    }

    // The headline follows a leading media item or gallery image, otherwise it comes first.
    private fun insertLeadItems(
            config: ArticleConfig,
            list: List<ArticleData>,
            response: TrevorArticleResponse
    ) = if (list.isNotEmpty()) {
        val first = list.first()
        val rest = list.drop(1)
        // The headline goes second when the first item is media or a gallery image. For example,
        // [video, para] gives [video, headline, para], while [para, image] gives [headline, para,
        // image].
        if (first is Media || (first is Image && TrevorMapperUtil.isGalleryImage(first))) {
            listOf(first, TrevorMapperUtil.createHeadline(config, response)) + rest
        } else {
            listOf(TrevorMapperUtil.createHeadline(config, response), first) + rest
        }
    } else {
        // An empty parse still produces a headline-only list.
        listOf(TrevorMapperUtil.createHeadline(config, response))
    }

    // Drops tiny images and divider line images.
    private fun filterImages(list: List<ArticleData>) = list
            .filter { ((it as Image).source.width?.let { width -> width > 10 } ?: false) }
            .filter { !(it as Image).source.url.contains("grey_line") }
}

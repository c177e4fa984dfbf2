/*
 * Converts a Trevor article response and its nested relations into shared ArticleData pieces:
 * headlines, related stories, links, topics, bylines, images, media sources and badges. Relations
 * are picked by matching their primaryType and secondaryType strings, usually taking the first
 * match. createHeadline and createRelatedStory build their results from the other helpers, and
 * every link goes through resolveDestination before createLink builds it. The object keeps no
 * state, so its functions can be called in any order.
 */
package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.toImageSource
import bbc.mobile.news.trevorarticleinteractor.util.isFormatLive
import bbc.mobile.news.trevorarticleinteractor.util.isOfType
import bbc.mobile.news.trevorarticleinteractor.util.mediaType
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.BadgeContent
import uk.co.quarator.rubik.articleinteractor.model.Byline
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link
import uk.co.quarator.rubik.articleinteractor.model.MediaSource
import uk.co.quarator.rubik.articleinteractor.model.Metadata
import uk.co.quarator.rubik.articleinteractor.model.Topic

@Suppress("TooManyFunctions")
internal object TrevorMapperUtil {

    /**
     * An image with no link also counts as a gallery image, so only images whose link points to
     * some other destination return false.
     */
    fun isGalleryImage(image: ArticleData.Image): Boolean {
        return image.link?.destination == Link.Destination.GALLERY || image.link == null
    }

    fun createHeadline(config: ArticleConfig, articleResponse: TrevorArticleResponse): ArticleData.Headline {
        // The topic comes from the first home_section collection relation; without one, the
        // headline's topic is null.
        val homeSectionRelation = findHomeSectionRelation(articleResponse.relations)
        return ArticleData.Headline(
            headline = articleResponse.name,
            lastUpdated = articleResponse.lastUpdated,
            topic = createTopic(config, homeSectionRelation?.content),
            byline = createByline(articleResponse),
            language = articleResponse.language
        )
    }

    fun createCopyright(articleResponse: TrevorArticleResponse): ArticleData.Copyright {
        return ArticleData.Copyright(articleResponse.lastUpdated)
    }

    /**
     * Only the first relation matching both types is used and later matches are ignored; null when
     * none match.
     */
    fun findAudioContent(articleResponse: TrevorArticleResponse): RelationContent? {
        return articleResponse.relations.firstOrNull {
            it.primaryType == "bbc.mobile.news.audio" &&
                it.secondaryType == "bbc.mobile.news.placement.primary"
        }?.content
    }

    fun findVideoContent(articleResponse: TrevorArticleResponse): RelationContent? {
        return articleResponse.relations.firstOrNull {
            it.primaryType == "bbc.mobile.news.video" &&
                it.secondaryType == "bbc.mobile.news.placement.primary"
        }?.content
    }

    /**
     * homeSectionRelation is passed in, not looked up from relationContent; a null value gives the
     * story a null topic.
     */
    fun createRelatedStory(
        config: ArticleConfig,
        relationContent: RelationContent,
        homeSectionRelation: RelationContent?
    ): ArticleData.RelatedStory {
        return ArticleData.RelatedStory(
            subText = relationContent.shortName,
            text = relationContent.name,
            updated = relationContent.lastUpdated,
            link = createLink(relationContent, resolveDestination(config, Link.Destination.ARTICLE, relationContent)),
            topic = createTopic(config, homeSectionRelation),
            imageSource = findImageSource(config, relationContent.relations),
            media = createMediaSource(relationContent),
            badgeContent = createBadgeContent(relationContent),
            language = relationContent.language
        )
    }

    fun findHomeSectionRelation(relations: List<Relation>): Relation? {
        return relations.firstOrNull {
            it.primaryType == "bbc.mobile.news.collection" &&
                it.secondaryType == "bbc.mobile.news.home_section"
        }
    }

    fun resolveDestination(
        config: ArticleConfig,
        destination: Link.Destination,
        content: RelationContent
    ): Link.Destination {
        // Branch order matters: live format and a matching passport category both force WEB before
        // the media type is checked, so a live video links to WEB rather than MEDIA_ARTICLE. The
        // caller's default destination is returned only when no rule applies.
        return when {
            content.isFormatLive() -> Link.Destination.WEB
            hasMatchingCategory(config, content) -> Link.Destination.WEB
            content.mediaType() == MediaSource.Type.VIDEO ||
                content.mediaType() == MediaSource.Type.AUDIO -> Link.Destination.MEDIA_ARTICLE
            content.mediaType() == MediaSource.Type.VIDEO_TEXTUAL -> Link.Destination.MEDIA_TEXTUAL_ARTICLE
            else -> destination
        }
    }

    /**
     * homeIndex is always null here, and analytics keeps only what findAtiAnalytics picks out of
     * the response analytics.
     */
    fun buildArticleMetadata(articleResponse: TrevorArticleResponse): Metadata {
        return Metadata(
            id = articleResponse.id,
            type = articleResponse.type,
            name = articleResponse.name,
            homeIndex = null,
            shareUrl = articleResponse.shareUrl,
            analytics = TrevorAnalyticsUtil.findAtiAnalytics(articleResponse.analytics),
            allowAdvertising = articleResponse.allowAdvertising
        )
    }

    private fun buildMetadata(content: RelationContent): Metadata {
        return Metadata(
            id = content.id,
            type = content.type,
            name = content.name,
            homeIndex = null,
            shareUrl = content.shareUrl,
            analytics = TrevorAnalyticsUtil.findAtiAnalytics(content.analytics),
            allowAdvertising = content.allowAdvertising
        )
    }

    fun createLink(content: RelationContent, destination: Link.Destination): Link {
        // WEB links use the share URL as their page identifier; other destinations, or a WEB link
        // with no share URL, fall back to the content id.
        val pageIdentifier = if (destination == Link.Destination.WEB && content.shareUrl != null) {
            content.shareUrl
        } else {
            content.id
        }
        return Link(
            pageIdentifier,
            destination,
            content.shareUrl,
            null,
            buildMetadata(content)
        )
    }

    private fun createByline(response: TrevorArticleResponse): Byline? {
        // Relations typed as bylines take priority over person relations, which are consulted only
        // when there are none.
        val bylineRelations = response.relations.filter {
            it.secondaryType == "bbc.mobile.news.byline"
        }

        val secondaryTitles = bylineRelations.filter { it.primaryType == "bbc.mobile.news.byline" }

        // With several byline-typed relations, createTitleByline uses only the last one.
        if (secondaryTitles.isNotEmpty()) {
            return createTitleByline(secondaryTitles)
        }

        val secondaryFunctions = bylineRelations.filter { it.primaryType == "bbc.mobile.news.person" }

        // A person byline is made only when exactly one person relation exists; two or more give
        // no byline at all.
        if (secondaryFunctions.isNotEmpty() && secondaryFunctions.size == 1) {
            return createFunctionByline(secondaryFunctions)
        }

        return null
    }

    private fun createTopic(config: ArticleConfig, content: RelationContent?): Topic? {
        // Topic links start from INDEX, but resolveDestination can still turn them into WEB or
        // media destinations.
        return content?.let { relationContent ->
            return Topic(
                relationContent.name,
                createLink(relationContent, resolveDestination(config, Link.Destination.INDEX, relationContent))
            )
        }
    }

    /**
     * Name, thumbnail and title are all taken from the last relation in the list.
     */
    private fun createTitleByline(secondaryRoles: List<Relation>): Byline? {
        if (secondaryRoles.isNotEmpty()) {
            return Byline(
                secondaryRoles.last().content.name,
                secondaryRoles.last().content.thumbnailUrl,
                secondaryRoles.last().content.title
            )
        }

        return null
    }

    /**
     * Same shape as createTitleByline, but the third field is the person's function instead of
     * their title.
     */
    private fun createFunctionByline(secondaryRoles: List<Relation>): Byline? {
        if (secondaryRoles.isNotEmpty()) {
            return Byline(
                secondaryRoles.last().content.name,
                secondaryRoles.last().content.thumbnailUrl,
                secondaryRoles.last().content.function
            )
        }

        return null
    }

    private fun findImageSource(
        config: ArticleConfig,
        relations: List<Relation>
    ): ImageSource? {
        // The story's own index-placed image wins; its URL is the configured base URL followed by
        // the image id, and the aspect ratio is left null.
        val contentImage = relations.firstOrNull {
            it.primaryType == "bbc.mobile.news.image" &&
                it.secondaryType == "bbc.mobile.news.placement.index"
        }

        if (contentImage != null) {
            return contentImage.content.let { content ->
                ImageSource(
                    config.image.url + content.id,
                    true,
                    null,
                    content.width,
                    content.height,
                    config.image.supportedImageWidths
                )
            }
        }

        // Otherwise use the poster image of the first related item that has one
        relations.forEach { relation ->
            val imageRelation = relation.content.relations.firstOrNull {
                it.primaryType == "bbc.mobile.news.image" &&
                    it.secondaryType == "bbc.mobile.news.placement.poster"
            }

            // The return inside let exits findImageSource at the first poster image found, so
            // later relations are never scanned.
            imageRelation?.let {
                return it.content.toImageSource(config)
            }
        }

        return null
    }

    private fun createMediaSource(content: RelationContent): MediaSource? {
        // Without a media type there is no media source. Otherwise the first nested relation of
        // that type supplies id and duration, and if none exists the result is still null.
        return content.mediaType()?.let { type ->
            val relation = content.relations.firstOrNull {
                it.isOfType(type)
            }
            relation?.content?.let {
                MediaSource(
                    id = it.id,
                    type = type,
                    duration = it.duration
                )
            }
        }
    }

    private fun createBadgeContent(content: RelationContent): List<BadgeContent>? {
        // Live content gets a single textual LIVE badge; anything else gets null rather than an
        // empty list.
        if (content.isFormatLive()) {
            return listOf(BadgeContent(BadgeContent.Type.TEXTUAL, BadgeContent.Style.LIVE, "LIVE"))
        }
        return null
    }

    private fun hasMatchingCategory(config: ArticleConfig, content: RelationContent): Boolean {
        // Content without a passport never matches. With one, it is enough that any configured
        // category equals the passport's category name.
        if (content.passport != null) {
            return config.passportCategory.any {
                it == content.passport.category?.categoryName
            }
        }
        return false
    }
}

/*
 * Converts an index feed response into the use-case content model. toContentResponse is the only
 * public entry point: it maps each index item through ToContentItem, which dispatches on the
 * item's subtype to a private converter, and it adds the response metadata and analytics trackers.
 * The response's linked article ids are passed down through story, section header and topic links
 * into toLinkDestination. There they decide whether an article opens on its own or with renderer
 * links for its siblings. Carousels replace that list with the ids of their own stories.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import uk.co.quarator.rubik.indexinteractor.model.Analytics
import uk.co.quarator.rubik.indexinteractor.model.BadgeContent
import uk.co.quarator.rubik.indexinteractor.model.ImageSource
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.model.MediaSource
import uk.co.quarator.rubik.indexinteractor.model.Topic
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.Brand
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Destination.SourceFormat
import uk.co.quarator.rubik.usecases.model.GalleryBadge
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.GridGalleryPresentation
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.LegacyPresentation
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.rubik.usecases.model.MediaMetadata
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.OrderedBadge
import uk.co.quarator.rubik.usecases.model.PortraitVideoPresentation
import uk.co.quarator.rubik.usecases.model.Presentation
import uk.co.quarator.rubik.usecases.model.ResponseMetadata
import uk.co.quarator.rubik.usecases.model.SectionHeader
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.Tracker
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPackage
import uk.co.quarator.rubik.usecases.model.VideoPortraitStory
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

/**
 * The fourth ResponseMetadata argument is passed positionally as null. Every item is mapped with
 * the response-level linkedArticleIds. An item that ToContentItem cannot map throws
 * IndexDataMappingException out of this call, so one unsupported item fails the whole response
 * instead of being skipped. A missing analytics block gives an empty tracker list.
 */
fun IndexResponse.toContentResponse() =
    ContentResponse(
        items = this.indexData.map { it.ToContentItem(this.linkedArticleIds) },
        metadata = ResponseMetadata(
            name = this.metadata.title,
            allowAdvertising = this.metadata.allowAdvertising,
            lastUpdated = this.lastUpdated,
            null
        ),
        trackers = this.analytics?.let { listOf(it.ToTracker()) } ?: emptyList()
    )

private fun IndexData.ToContentItem(articleIds: List<String>?): ContentItem =
    when (this) {
        is IndexData.Story -> this.toStoryPromo(articleIds)
        is IndexData.VideoPackage -> this.ToVideoPackage(articleIds)
        is IndexData.Copyright -> this.toCopyright()
        is IndexData.Carousel -> this.ToCarousel()
        is IndexData.SectionHeader -> this.ToSectionHeader(articleIds)
        is IndexData.EmbeddedMedia -> this.ToEmbeddedMedia()
        else -> throw IndexDataMappingException(message = "Failed to map index data item $this")
    }

/**
 * The story link and the topic link get the same articleIds, so both resolve article destinations
 * in the same way. Badges come from both badgeContent and media through buildBadges.
 */
private fun IndexData.Story.toStoryPromo(articleIds: List<String>?) =
    StoryPromo(
        style = this.style.ToStoryPromoStyle(),
        languageCode = this.languageCode,
        text = this.text,
        link = this.link.ToLink(articleIds),
        subText = this.subText,
        updated = this.updated?.time,
        topic = this.topic?.ToTopic(articleIds),
        image = this.image?.ToImage(),
        badges = buildBadges(badgeContent = this.badgeContent, media = this.media)
    )

/**
 * Builds badges in a fixed order: at most one media badge first, then at most one badge per
 * badgeContent entry, in input order. Null media and null badgeContent give an empty list.
 * Example: VIDEO media plus badgeContent [NUMERIC with value "3", LIVE style with null value]
 * yields [VideoBadge, OrderedBadge("3"), LiveBadge("")].
 */
private fun buildBadges(
    badgeContent: List<BadgeContent>?,
    media: uk.co.quarator.rubik.indexinteractor.model.Media?
): List<Badge> {
    val badges = mutableListOf<Badge>()
    media?.let {
        // Media types other than AUDIO and VIDEO add no badge.
        when (media.type) {
            uk.co.quarator.rubik.indexinteractor.model.Media.Type.AUDIO -> badges.add(AudioBadge(brand = Brand.DEFAULT, duration = media.duration))
            uk.co.quarator.rubik.indexinteractor.model.Media.Type.VIDEO -> badges.add(VideoBadge(brand = Brand.DEFAULT, duration = media.duration))
            else -> {}
        }
    }
    badgeContent?.forEach { content ->
        if (content.type == BadgeContent.Type.NUMERIC) {
            // A numeric badge with a null value falls back to "1", and the value is passed on as a
            // string without being parsed.
            badges.add(
                OrderedBadge(content.value ?: "1", brand = Brand.DEFAULT)
            )
        } else {
            // A non-numeric badge with no style adds nothing. Styles other than LIVE and GALLERY
            // also add nothing.
            content.style?.let {
                // For LIVE and GALLERY a null value becomes an empty string, and the badge is
                // still added.
                when (content.style) {
                    BadgeContent.Style.LIVE -> badges.add(
                        LiveBadge(
                            content.value ?: "",
                            brand = Brand.DEFAULT
                        )
                    )
                    BadgeContent.Style.GALLERY -> badges.add(
                        GalleryBadge(
                            content.value ?: "",
                            brand = Brand.DEFAULT
                        )
                    )
                    else -> {}
                }
            }
        }
    }
    return badges
}

/**
 * An exhaustive when expression with no else, so adding a constant to IndexData.Style stops
 * compilation here until it is given a StoryPromo.Style.
 */
private fun IndexData.Style.ToStoryPromoStyle() =
    when (this) {
        IndexData.Style.LARGE_PROMO_CARD -> StoryPromo.Style.LARGE_PROMO_CARD
        IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD -> StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
        IndexData.Style.SMALL_VERTICAL_PROMO_CARD -> StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD
        IndexData.Style.SMALL_CAROUSEL_PROMO_CARD -> StoryPromo.Style.SMALL_CAROUSEL_PROMO_CARD
        IndexData.Style.IMAGE_LED_PROMO_CARD -> StoryPromo.Style.IMAGE_LED_PROMO_CARD
        IndexData.Style.VIDEO_PACKAGE_PROMO_CARD -> StoryPromo.Style.VIDEO_PACKAGE_PROMO_CARD
    }

/**
 * Always produces exactly one destination, chosen by the link's destination kind, with the link id
 * as the content id. The link's own analytics, if present, become its only tracker.
 */
private fun uk.co.quarator.rubik.indexinteractor.model.Link.ToLink(articleIds: List<String>?) =
    Link(
        destinations = listOf(
            this.destination.toLinkDestination(
                contentId = this.id,
                articleIds = articleIds
            )
        ),
        trackers = this.analytics?.let { listOf(it.ToTracker()) } ?: listOf()
    )

/**
 * Null analytics fields become empty strings, so the payload always carries all six keys. The
 * tracker type is the fixed string given here.
 */
private fun Analytics.ToTracker() =
    Tracker(
        type = "ati_v1",
        payload = mapOf(
            "contentId" to this.contentId.orEmpty(),
            "contentType" to this.contentType.orEmpty(),
            "counterName" to this.counterName.orEmpty(),
            "pageTitle" to this.pageTitle.orEmpty(),
            "producer" to this.producer.orEmpty(),
            "section" to this.section.orEmpty()
        )
    )

/**
 * The topic's link is optional, and when present it resolves with the same articleIds as the
 * story.
 */
private fun Topic.ToTopic(articleIds: List<String>?) =
    uk.co.quarator.rubik.usecases.model.Topic(
        text = this.name,
        link = this.link?.ToLink(articleIds)
    )

/**
 * supportedWidths decides the sizing method. A non-null list gives Legacy carrying requiresWidth,
 * while a null list gives NoWidth and requiresWidth is ignored. The link parameter defaults to
 * null, and no caller in this file passes one.
 */
private fun ImageSource.ToImage(link: Link? = null) =
    Image(
        source = uk.co.quarator.rubik.usecases.model.ImageSource(
            url = this.url,
            sizingMethod = this.supportedWidths?.let {
                Legacy(
                    expectsWidth = this.requiresWidth,
                    supportedWidths = it
                )
            } ?: NoWidth,
            aspectRatio = aspectRatio(this.width, this.height)
        ),
        link = link
    )

/**
 * Portrait stories are mapped without any article ids; only the package link uses them.
 */
private fun IndexData.VideoPackage.ToVideoPackage(articleIds: List<String>?) =
    VideoPackage(
        link = this.link.ToLink(articleIds),
        stories = this.stories.map { it.ToVideoPortraitStory() },
        languageCode = this.languageCode,
        updated = this.updated?.time,
        supportedWidths = this.supportedWidths
    )

private fun IndexData.VideoPortraitStory.ToVideoPortraitStory() =
    VideoPortraitStory(
        id = this.id,
        url = this.url,
        text = this.title,
        subtext = this.summary,
        section = this.section,
        image = this.imageSource?.ToImage(),
        media = this.mediaSource?.ToMedia()
    )

/**
 * The media type is always VIDEO here, whatever the source holds. The only AUDIO media source in
 * this file is built by ToEmbeddedMedia.
 */
private fun MediaSource.ToMedia() =
    Media(
        source = uk.co.quarator.rubik.usecases.model.MediaSource(
            id = this.id,
            type = uk.co.quarator.rubik.usecases.model.MediaSource.Type.VIDEO,
            isLive = this.isLive,
            canAutoPlay = this.canAutoPlay,
            duration = this.duration,
            aspectRatio = this.aspectRatio
        )
    )

private fun IndexData.Carousel.ToCarousel(): Carousel {
    // The carousel builds its own article list from its stories' link ids, replacing the
    // response-level list, so each story links to its siblings. Example: stories whose links have
    // ids "a" and "b" give ["a", "b"], and each promo's article destination gets renderer links
    // for both, its own included.
    val articleIds = this.stories.map { it.link.id }
    return Carousel(
        items = this.stories.map { it.toStoryPromo(articleIds) }
    )
}

private fun IndexData.Copyright.toCopyright() =
    Copyright(
        lastUpdated = this.lastUpdated
    )

private fun IndexData.SectionHeader.ToSectionHeader(articleIds: List<String>?) =
    SectionHeader(
        text = this.title,
        link = this.link?.ToLink(articleIds)
    )

/**
 * isVideo chooses between VIDEO and AUDIO. The image id is used directly as the image url, with a
 * width expected, and a null imageId leaves no image. Duration and aspect ratio are not set on
 * this media source.
 */
private fun IndexData.EmbeddedMedia.ToEmbeddedMedia() =
    Media(
        source = uk.co.quarator.rubik.usecases.model.MediaSource(
            id = this.vpid,
            type = if (this.isVideo) uk.co.quarator.rubik.usecases.model.MediaSource.Type.VIDEO else uk.co.quarator.rubik.usecases.model.MediaSource.Type.AUDIO,
            isLive = this.isLive,
            canAutoPlay = this.autoPlay
        ),
        image = this.imageId?.let {
            Image(
                source = uk.co.quarator.rubik.usecases.model.ImageSource(
                    url = it,
                    sizingMethod = Legacy(
                        expectsWidth = true
                    )
                )
            )
        },
        metadata = MediaMetadata(
            title = this.title,
            caption = this.caption,
            guidanceMessage = this.guidance
        )
    )

/**
 * Maps the destination kind to a source format and a presentation, and every branch uses contentId
 * as both url and id. articleIds affects only the two article kinds and CAROUSEL_ARTICLE.
 */
private fun uk.co.quarator.rubik.indexinteractor.model.Link.Destination.toLinkDestination(
    contentId: String,
    articleIds: List<String>?
): Destination {
    // Each linked article opens as its own single-renderer page
    val articleLinks = articleIds?.map {
        // Each id serves as both url and id, and these generated links carry no trackers.
        Link(
            destinations = listOf(
                Destination(
                    sourceFormat = SourceFormat.TREVOR,
                    url = it,
                    id = it,
                    presentation = SingleRendererPresentation(canShare = true)
                )
            ),
            trackers = emptyList()
        )
    }
    // Articles open together with their linked articles when any are known
    val articlePresentation: (List<Link>?) -> Presentation = { links ->
        if (links != null) MultipleRendererPresentation(
            canShare = true,
            rendererLinks = links
        ) else SingleRendererPresentation(canShare = true)
    }
    // Exhaustive over the destination enum with no else, so a new constant must be mapped here.
    // With null articleIds an article gets a single-renderer presentation. An empty list is still
    // non-null and gives a multiple-renderer presentation with no renderer links.
    return when (this) {
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.MEDIA_TEXTUAL_ARTICLE -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = articlePresentation(articleLinks)
        )
        // Index pages are single-renderer pages with canShare false, unlike the article destinations.
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.INDEX -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = SingleRendererPresentation(canShare = false)
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.GRID_GALLERY -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = GridGalleryPresentation
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.ARTICLE -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = articlePresentation(articleLinks)
        )
        // LIVE, INTERACTIVE and LINKPROMO open as HTML web pages with the same content source;
        // only EXTERNAL uses the EXTERNAL source.
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.LIVE -> Destination(
            sourceFormat = SourceFormat.HTML,
            url = contentId,
            id = contentId,
            presentation = WebPresentation(contentSource = WebPresentation.ContentSource.BBC)
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.INTERACTIVE -> Destination(
            sourceFormat = SourceFormat.HTML,
            url = contentId,
            id = contentId,
            presentation = WebPresentation(contentSource = WebPresentation.ContentSource.BBC)
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.LINKPROMO -> Destination(
            sourceFormat = SourceFormat.HTML,
            url = contentId,
            id = contentId,
            presentation = WebPresentation(contentSource = WebPresentation.ContentSource.BBC)
        )
        // The gallery item id is the content id itself.
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.GALLERY -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = GalleryPresentation(itemId = contentId)
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.EXTERNAL -> Destination(
            sourceFormat = SourceFormat.HTML,
            url = contentId,
            id = contentId,
            presentation = WebPresentation(contentSource = WebPresentation.ContentSource.EXTERNAL)
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.MEDIA_ARTICLE -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = VideoPresentation
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.PORTRAIT_VIDEO -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = PortraitVideoPresentation
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.APP_SHALLOW_LINK -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = LegacyPresentation(
                screen = LegacyPresentation.Screen.AppShallowLink
            )
        )
        // This branch gets the raw articleIds list rather than the generated links, and it may
        // pass null.
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.CAROUSEL_ARTICLE -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = LegacyPresentation(
                screen = LegacyPresentation.Screen.CarouselStory(linkedArticleIds = articleIds)
            )
        )
        uk.co.quarator.rubik.indexinteractor.model.Link.Destination.COLLECTION -> Destination(
            sourceFormat = SourceFormat.TREVOR,
            url = contentId,
            id = contentId,
            presentation = LegacyPresentation(
                screen = LegacyPresentation.Screen.Collection
            )
        )
    }
}

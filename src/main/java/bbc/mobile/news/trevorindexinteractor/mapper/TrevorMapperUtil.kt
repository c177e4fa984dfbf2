package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutItem
import bbc.mobile.news.trevorindexinteractor.model.Content
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.Relation
import bbc.mobile.news.trevorindexinteractor.util.isFormatLive
import bbc.mobile.news.trevorindexinteractor.util.isPromoAsset
import bbc.mobile.news.trevorindexinteractor.util.mediaType
import uk.co.quarator.rubik.indexinteractor.model.BadgeContent
import uk.co.quarator.rubik.indexinteractor.model.ImageSource
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.Link
import uk.co.quarator.rubik.indexinteractor.model.Media
import uk.co.quarator.rubik.indexinteractor.model.MediaSource
import uk.co.quarator.rubik.indexinteractor.model.Topic
import java.util.Date

object TrevorMapperUtil {

    fun toVideoPackage(
        relationWrappers: List<LayoutItem.RelationWrapper>,
        config: IndexConfig,
        language: String
    ): IndexData.VideoPackage? {
        // Returns null when there are no wrappers, when the config has no videoPackage section, or
        // when that section has no id.
        if (relationWrappers.isEmpty()) return null
        val videoPackageConfig = config.videoPackage ?: return null
        val id = videoPackageConfig.id ?: return null
        // The package is dated by its most recently updated story
        val lastModifiedDate = relationWrappers.maxBy { it.relation.content.lastUpdated }?.let {
            Date(it.relation.content.lastUpdated)
        }
        // The package link uses the configured id, not any story's id.
        val link = Link(id = id, destination = Link.Destination.PORTRAIT_VIDEO)
        val stories = arrayListOf<IndexData.VideoPortraitStory>()
        // Each wrapper becomes exactly one portrait story, in input order.
        relationWrappers.forEach {
            stories.addAll(listOf(toVideoPortraitStory(it, config)))
        }
        return IndexData.VideoPackage(
            link,
            stories,
            lastModifiedDate,
            language,
            config.image.supportedImageWidths
        )
    }

    fun toCarousel(
        relationWrappers: List<LayoutItem.RelationWrapper>,
        policyConfig: IndexConfig,
        style: IndexData.Style,
        language: String,
        liveCaption: String
    ): IndexData.Carousel {
        // Each wrapper maps to one Story through toStory, so every carousel item links with
        // CAROUSEL_ARTICLE; an empty input gives an empty carousel, never null.
        val stories = arrayListOf<IndexData.Story>()
        relationWrappers.forEach {
            stories.addAll(
                listOf(
                    toStory(
                        it,
                        policyConfig,
                        style,
                        language,
                        liveCaption
                    )
                )
            )
        }
        return IndexData.Carousel(stories)
    }

    fun toArticleStory(
        relationWrapper: LayoutItem.RelationWrapper,
        config: IndexConfig,
        style: IndexData.Style,
        language: String,
        liveCaption: String
    ): IndexData.Story {
        // Language falls back to the caller's language, and the title falls back from shortName to
        // name.
        val content = relationWrapper.relation.content

        return IndexData.Story(
            style,
            content.language ?: language,
            content.shortName ?: content.name,
            content.summary,
            content.lastUpdated.takeUnless { content.isPromoAsset() || content.isFormatLive() }
                ?.let { Date(it) },
            toLink(
                content,
                destination = resolveDestination(
                    config,
                    Link.Destination.ARTICLE,
                    content
                )
            ),
            if (style.isNotImageLedPromoCard()) buildTopic(
                content,
                config
            ) else null,
            buildImageSource(content, config),
            getVideoMedia(content),
            buildBadges(
                content,
                relationWrapper,
                style,
                liveCaption
            )
        )
    }

    /**
     * Used to leave out the topic on image-led promo cards, where buildBadges adds a section badge
     * instead.
     */
    private fun IndexData.Style.isNotImageLedPromoCard() = this != IndexData.Style.IMAGE_LED_PROMO_CARD

    fun toStory(
        relationWrapper: LayoutItem.RelationWrapper,
        policyConfig: IndexConfig,
        style: IndexData.Style,
        language: String,
        liveCaption: String
    ): IndexData.Story {
        // Differs from toArticleStory in two ways: live-format content keeps its date, and the
        // link destination is fixed to CAROUSEL_ARTICLE without resolveDestination, so toLink
        // always uses content.id.
        val content = relationWrapper.relation.content
        return IndexData.Story(
            style,
            content.language ?: language,
            content.shortName ?: content.name,
            content.summary,
            content.lastUpdated.takeUnless { content.isPromoAsset() }?.let { Date(it) },
            toLink(content, Link.Destination.CAROUSEL_ARTICLE),
            if (style.isNotImageLedPromoCard()) buildTopic(
                content,
                policyConfig
            ) else null,
            buildImageSource(content, policyConfig),
            getVideoMedia(content),
            buildBadges(
                content,
                relationWrapper,
                style,
                liveCaption
            )
        )
    }

    /**
     * Only the first home-section relation is used, and its content name becomes the GALLERY badge
     * text.
     */
    private fun Content.findHomeSectionRelation(): Relation? =
        this.relations.firstOrNull { it.secondaryType == "bbc.mobile.news.home_section" }

    private fun getVideoMedia(content: Content): Media? {
        // Only video-format content gets Media; it is null when there is no video relation or that
        // video has no duration.
        return if (content.format == "bbc.mobile.news.format.video") {
            val content = content.relations.firstOrNull { isVideoType(it.primaryType) }?.content
                ?.duration?.let { duration ->
                    Media(Media.Type.VIDEO, duration = duration.toLong())
                }
            content
        } else {
            null
        }
    }

    fun toVideoPortraitStory(
        relationWrapper: LayoutItem.RelationWrapper,
        config: IndexConfig
    ): IndexData.VideoPortraitStory {
        val content = relationWrapper.relation.content
        // The first image relation's id is passed to buildMediaSource as the media source's image.
        val image = content.relations.find { isImageType(it.primaryType) }?.content
        return IndexData.VideoPortraitStory(
            content.id,
            content.shareUrl ?: "",
            content.shortName ?: content.name,
            content.summary,
            buildTopic(content, config)?.name,
            buildImageSource(content, config),
            buildMediaSource(content, image?.id),
            content.externalId
        )
    }

    private fun buildTopic(content: Content, policyConfig: IndexConfig): Topic? =
        content.relations.find { isCollectionType(it.primaryType) }?.let {
            Topic(it.content.name, toLink(it.content, resolveDestination(policyConfig, Link.Destination.INDEX, it.content)))
        }

    private fun hasPlayableMedia(content: Content):Boolean{
        val video = content.relations.find { isVideoType(it.primaryType) }?.content
        // Playable means a video relation whose duration is above zero and a media type of VIDEO
        // or AUDIO, so AUDIO content also needs a video relation. A duration of 0 gives false.
        val duration = video?.duration ?: return false
        return (content.mediaType() == Media.Type.VIDEO || content.mediaType() == Media.Type.AUDIO) && duration.toLong() > 0
    }

    private fun resolveDestination(
        policyConfig: IndexConfig,
        indexDestination: Link.Destination,
        content: Content
    ):Link.Destination{
        // Checks run in priority order: live, passport match or promo first, then playable media,
        // video-textual, grid gallery, then the caller's default. For example, live-format content
        // with a 120-second video still resolves to LIVE.
        return if (content.isFormatLive() || matchesPassportCategory(policyConfig,content) || content.isPromoAsset()){
            Link.Destination.LIVE
        }else{
            if (hasPlayableMedia(content)){
                Link.Destination.MEDIA_ARTICLE
            }else{
                if (content.mediaType()==Media.Type.VIDEO_TEXTUAL){
                    Link.Destination.MEDIA_TEXTUAL_ARTICLE

                }else{
                    if (content.mediaType() == Media.Type.GRID_GALLERY) {
                        Link.Destination.GRID_GALLERY

                    } else {
                        indexDestination
                    }
                }
            }
        }
    }

    private fun matchesPassportCategory(
        policyConfig: IndexConfig,
        content: Content
    ): Boolean {
        var result = false
        // Gives false when the content has no passport or the config lists no categories;
        // otherwise the result is true on the first configured category equal to the content's
        // category name.
        if (content.passport != null && policyConfig.passportCategory != null){
            val passportCategories = policyConfig.passportCategory
            greyNoSuchElement@for (c in passportCategories) {
                if (c == content.passport.category?.categoryName) {
                    result = true
                    // The loop stops at the first match, because one match is enough.
                    break@greyNoSuchElement
                }
            }
        }
        return result
    }

    private fun isVideoType(primaryType: String?): Boolean = "bbc.mobile.news.video" == primaryType

    private fun isImageType(primaryType: String?): Boolean = "bbc.mobile.news.image" == primaryType

    private fun isCollectionType(primaryType: String?): Boolean = "bbc.mobile.news.collection" == primaryType

    private fun buildImageSource(content: Content, policyConfig: IndexConfig): ImageSource? {
        val content =
            content.relations.find { isImageType(it.primaryType) }?.content ?: return null
        return ImageSource(
            policyConfig.image.url + content.id,
            true,
            null,
            content.width,
            content.height,
            policyConfig.image.supportedImageWidths
        )
    }

    private fun buildMediaSource(content: Content, imageSource: String?): MediaSource? {
        val mediaSource =
            content.relations.find { "bbc.mobile.news.video" == it.primaryType }?.content ?: return null
        return mediaSource.externalId?.let {
            MediaSource(
                it,
                mediaSource.duration,
                mediaSource.aspect_ratio,
                false,
                false,
                imageSource,
                mediaSource.iChefUrl
            )
        }
    }

    private fun buildBadges(
        content: Content,
        relationWrapper: LayoutItem.RelationWrapper,
        indexStyle: IndexData.Style,
        inProgressAlertMessage: String
    ): java.util.ArrayList<BadgeContent>? {
        // Badges are added in a fixed order: live, then section, then position number.
        val badgeContent = arrayListOf<BadgeContent>()
        // Only the liveevent format gets the LIVE badge, which shows the caller-supplied caption.
        if (content.format == "bbc.mobile.news.format.liveevent") {
            badgeContent.add(
                BadgeContent(
                    BadgeContent.Type.TEXTUAL,
                    BadgeContent.Style.LIVE,
                    inProgressAlertMessage
                )
            )
        }
        if (indexStyle == IndexData.Style.IMAGE_LED_PROMO_CARD) {
            content.findHomeSectionRelation()?.let {
                badgeContent.add(
                    BadgeContent(
                        BadgeContent.Type.TEXTUAL,
                        BadgeContent.Style.GALLERY,
                        it.content.name
                    )
                )
            }
        }
        // groupIndex is zero-based, so an ordered item with groupIndex 2 shows "3".
        if (relationWrapper.ordered == true) {
            badgeContent.add(
                BadgeContent(
                    BadgeContent.Type.NUMERIC,
                    BadgeContent.Style.BOXED,
                    (relationWrapper.groupIndex + 1).toString()
                )
            )
        }
        // An empty badge list is returned as null.
        return if (badgeContent.isEmpty()) null else badgeContent
    }

    // Live, link-promo and interactive links point at the share URL when there is one
    fun toLink(content: Content, destination: Link.Destination): Link =
        Link(
            if (destination == Link.Destination.LIVE || destination == Link.Destination.LINKPROMO || destination == Link.Destination.INTERACTIVE)
                content.shareUrl ?: content.id
            else content.id,
            shareUrl = content.shareUrl,
            destination = destination,
            analytics = toAnalytics(content)
        )

    /**
     * ATI analytics are found by TrevorAnalyticsUtil from the content's own analytics.
     */
    private fun toAnalytics(content: Content) =
        TrevorAnalyticsUtil.findAtiAnalytics(content.analytics)

    /**
     * The header gets an INDEX link only when an id is given; a null id gives a header with no
     * link.
     */
    fun toSectionHeader(title: String, id: String?): IndexData.SectionHeader =
        IndexData.SectionHeader(title, id?.let { Link(it, null, Link.Destination.INDEX, null) })

    /**
     * The epoch time is passed through unchanged.
     */
    fun toCopyright(epochTime: Long): IndexData.Copyright {
        return IndexData.Copyright(epochTime)
    }
}

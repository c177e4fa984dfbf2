/*
 * Converts the article-interactor response model into the use-case content model.
 * `toContentResponse` sends each component through `toContentItem`, which picks a per-type mapper
 * by `ArticleData` subtype. Those mappers share helpers for links, images, bylines, topics and
 * media, so a change to a helper affects every component that uses it. Each link becomes one
 * `Destination` whose presentation follows the source destination kind. Missing optional strings
 * mostly become empty strings or fixed defaults, while unsupported components and gallery links
 * with no article id throw, aborting the whole conversion.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import uk.co.quarator.rubik.articleinteractor.model.Analytics
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ArticleData.ContentList.Ordering
import uk.co.quarator.rubik.articleinteractor.model.ArticleData.SectionTitle.TitleType
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.BadgeContent
import uk.co.quarator.rubik.articleinteractor.model.MarkupStyle
import uk.co.quarator.rubik.articleinteractor.model.MarkupType
import uk.co.quarator.rubik.articleinteractor.model.PostByline
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.Brand.DEFAULT
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentList
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.Destination.SourceFormat
import uk.co.quarator.rubik.usecases.model.Divider
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.rubik.usecases.model.MediaMetadata
import uk.co.quarator.rubik.usecases.model.MediaSource
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.OrderedBadge
import uk.co.quarator.rubik.usecases.model.PortraitVideoPresentation
import uk.co.quarator.rubik.usecases.model.PostHeading
import uk.co.quarator.rubik.usecases.model.Quote
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.ResponseMetadata
import uk.co.quarator.rubik.usecases.model.SectionTitle
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.SocialEmbed
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
import uk.co.quarator.rubik.usecases.model.StoryPromo.Style.TEXT_ONLY_CARD
import uk.co.quarator.rubik.usecases.model.Topic
import uk.co.quarator.rubik.usecases.model.Tracker
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation.ContentSource

/**
 * Items keep the order of `components`. A null name becomes "", a null advertising flag becomes
 * false, and the third metadata argument is always 0L. `trackers` holds one tracker when analytics
 * are present and is empty otherwise. A single unmappable component or gallery link throws out of
 * this call, so no partial response is returned.
 */
fun ArticleResponse.toContentResponse(): ContentResponse = ContentResponse(
    items = components.map { it.toContentItem() },
    metadata = ResponseMetadata(
        metadata.name ?: "",
        metadata.allowAdvertising ?: false,
        0L,
        metadata.shareUrl
    ),
    trackers = metadata.analytics?.let { listOf(it.toTracker(metadata.id)) } ?: listOf()
)

/**
 * Builds an "ati_v1" tracker whose payload always has the same seven keys, because each null
 * analytics field is replaced by "". `id` defaults to "", and `toURLink` calls this without an id,
 * so link trackers always carry "id" as "". Only `toContentResponse` passes the article metadata
 * id.
 */
private fun Analytics.toTracker(id: String = ""): Tracker = Tracker(
    type = "ati_v1",
    payload = mapOf(
        "contentId" to (contentId ?: ""),
        "contentType" to (contentType ?: ""),
        "counterName" to (counterName ?: ""),
        "pageTitle" to (pageTitle ?: ""),
        "producer" to (producer ?: ""),
        "section" to (section ?: ""),
        "id" to id
    )
)

/**
 * Always produces exactly one destination. `trackers` is null rather than an empty list when the
 * link has no metadata or no analytics.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Link.toURLink(): uk.co.quarator.rubik.usecases.model.Link = uk.co.quarator.rubik.usecases.model.Link(
    destinations = listOf(destination.toURDestination(id, articleId)),
    trackers = metadata?.analytics?.let { listOf(it.toTracker()) }
)

/**
 * Every branch passes `id` as both the second and third `Destination` argument. The `when` has no
 * else, so a new enum constant will not compile until it is given a branch here.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Link.Destination.toURDestination(
    id: String,
    articleId: String?
): uk.co.quarator.rubik.usecases.model.Destination {
    return when (this) {
        // Text-style articles and textual media articles share the single-renderer presentation
        // with true. INDEX below uses the same presentation with false.
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.ARTICLE,
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.MEDIA_TEXTUAL_ARTICLE ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                id,
                id,
                SingleRendererPresentation(true)
            )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.INDEX ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                id,
                id,
                SingleRendererPresentation(false)
            )
        // EXTERNAL and WEB both map to HTML web presentations. They differ only in
        // `ContentSource`: EXTERNAL here, BBC for WEB.
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.EXTERNAL ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.HTML,
                id,
                id,
                WebPresentation(ContentSource.EXTERNAL)
            )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.WEB ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.HTML,
                id,
                id,
                WebPresentation(ContentSource.BBC)
            )
        // A gallery needs `articleId` for its `GalleryPresentation`. When it is null, a
        // `RuntimeException` is thrown, and nothing in this file catches it.
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.GALLERY ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                id,
                id,
                articleId?.let { GalleryPresentation(it) }
                    ?: throw RuntimeException("No article id supplied for Gallery destination")
            )
        // Media articles and portrait videos use the object presentations `VideoPresentation` and
        // `PortraitVideoPresentation`, which carry no per-link data.
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.MEDIA_ARTICLE ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                id,
                id,
                VideoPresentation
            )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.PORTRAIT_VIDEO ->
            uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                id,
                id,
                PortraitVideoPresentation
            )
    }
}

/**
 * Dispatches on the runtime subtype. `SectionDivider` maps to the `Divider` object, so none of its
 * fields are carried over. Any subtype without a branch reaches else and throws
 * `UnsupportedOperationException` naming the component.
 */
fun ArticleData.toContentItem(): ContentItem = when (this) {
    is ArticleData.Copyright -> toURCopyright()
    is ArticleData.RelatedTopic -> toURRelatedTopic()
    is ArticleData.Headline -> toURHeadline()
    is ArticleData.Image -> toURImage()
    is ArticleData.SectionDivider -> Divider
    is ArticleData.Quote -> toURQuote()
    is ArticleData.Markup -> toURMarkup()
    is ArticleData.SectionTitle -> toUrSectionTitle()
    is ArticleData.SocialEmbed -> toURSocialEmbed()
    is ArticleData.PostHeading -> toUrPostHeading()
    is ArticleData.OnwardJourneyCarousel -> toCarousel()
    is ArticleData.Media -> toURMedia()
    is ArticleData.RelatedStory -> toStoryPromo()
    is ArticleData.ContentList -> toURContentList()
    else -> throw UnsupportedOperationException("Mapping for $this not defined")
}

fun ArticleData.Copyright.toURCopyright(): Copyright =
    Copyright(lastUpdated)

/**
 * The link is optional: a missing link stays null, and a present one goes through `toURLink` with
 * its single destination.
 */
fun ArticleData.RelatedTopic.toURRelatedTopic(): RelatedTopic =
    RelatedTopic(
        text = name,
        link = link?.let { it.toURLink() }
    )

/**
 * A non-null `supportedWidths` selects `Legacy` sizing, paired with `expectsWidth`. Without it the
 * source gets `NoWidth`.
 */
fun uk.co.quarator.rubik.articleinteractor.model.ImageSource.toURImageSource(): uk.co.quarator.rubik.usecases.model.ImageSource {
    val sizingMethod = supportedWidths?.let {
        Legacy(expectsWidth, it)
    } ?: NoWidth

    // An explicit `aspectRatio` on the source wins. Only when it is null is the ratio derived from
    // `width` and `height` by `aspectRatio`.
    return uk.co.quarator.rubik.usecases.model.ImageSource(url, sizingMethod, this.aspectRatio ?: aspectRatio(width, height))
}

fun uk.co.quarator.rubik.articleinteractor.model.ImageMetadata.toURImageMetadata(): uk.co.quarator.rubik.usecases.model.ImageMetadata =
    uk.co.quarator.rubik.usecases.model.ImageMetadata(
        altText = altText,
        caption = caption,
        copyrightText = copyrightText
    )

fun ArticleData.Image.toURImage(): Image = Image(
    source.toURImageSource(),
    link?.toURLink(),
    metadata?.toURImageMetadata()
)

/**
 * The byline image is built from its URL alone, with `NoWidth` sizing and no link or metadata. The
 * source field `function` becomes `purpose`.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Byline.toURByline(): uk.co.quarator.rubik.usecases.model.Byline =
    uk.co.quarator.rubik.usecases.model.Byline(
        name = name,
        image = imageUrl?.let { uk.co.quarator.rubik.usecases.model.Image(uk.co.quarator.rubik.usecases.model.ImageSource(it, NoWidth)) },
        purpose = function
    )

/**
 * A null topic name becomes "", so every mapped topic has non-null text.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Topic.toURTopic(): Topic = Topic(
    text = name ?: "",
    link = link?.toURLink()
)

/**
 * `readTimeMinutes` is widened to Long.
 */
fun ArticleData.Headline.toURHeadline(): Headline = Headline(
    text = headline,
    lastUpdated = lastUpdated,
    topic = topic?.toURTopic(),
    byline = byline?.toURByline(),
    languageCode = language,
    readTimeMinutes = readTimeMinutes.toLong()
)

fun ArticleData.Quote.toURQuote(): Quote = Quote(
    text = quoteText,
    source = quoteSource,
    sourceTitle = quoteSourceTitle
)

/**
 * `style` sets the context string: HEADING gives "heading" and DEFAULT gives "paragraph". Both
 * CANDY_XML and MARKDOWN become CANDY, so consumers cannot tell those two apart.
 */
fun ArticleData.Markup.toURMarkup(): Markup = Markup(
    text = text,
    context = when (style) {
        MarkupStyle.HEADING -> "heading"
        MarkupStyle.DEFAULT -> "paragraph"
    },
    markupType = when (markupType) {
        MarkupType.PLAIN -> Markup.MarkupType.PLAIN
        MarkupType.CANDY_XML,
        MarkupType.MARKDOWN -> Markup.MarkupType.CANDY
    }
)

/**
 * Related-story titles become STORY sections and related-topic titles become TOPIC sections.
 */
fun ArticleData.SectionTitle.toUrSectionTitle(): SectionTitle = SectionTitle(
    section = when (type) {
        TitleType.RELATED_STORY -> SectionTitle.Section.STORY
        TitleType.RELATED_TOPIC -> SectionTitle.Section.TOPIC
    }
)

/**
 * Each source embed type maps one-to-one, and `id` and `url` pass through unchanged.
 */
fun ArticleData.SocialEmbed.toURSocialEmbed(): SocialEmbed = SocialEmbed(
    type = when (type) {
        ArticleData.SocialEmbed.Type.TWITTER -> SocialEmbed.Type.TWITTER
        ArticleData.SocialEmbed.Type.UNKNOWN -> SocialEmbed.Type.UNKNOWN
    },
    id = id,
    url = url
)

fun ArticleData.PostHeading.toUrPostHeading(): PostHeading = PostHeading(
    title = title,
    subtitle = subtitle,
    contextualTime = contextualTime,
    byline = byline?.toURByline(),
    firstPublished = firstPublished
)

/**
 * The arguments are positional, so their order must match the `Byline` constructor. The image goes
 * through `toURImage`, keeping its link and metadata. The fifth argument is always null.
 */
fun PostByline.toURByline(): uk.co.quarator.rubik.usecases.model.Byline = uk.co.quarator.rubik.usecases.model.Byline(
    name,
    image?.toURImage(),
    purpose,
    external,
    null
)

/**
 * The aspect ratio is passed on as its string form and stays null when absent.
 */
fun uk.co.quarator.rubik.articleinteractor.model.MediaSource.toURMediaSource(): MediaSource =
    MediaSource(
        id = id,
        type = when (type) {
            uk.co.quarator.rubik.articleinteractor.model.MediaSource.Type.AUDIO -> MediaSource.Type.AUDIO
            // VIDEO_TEXTUAL is reported as plain VIDEO.
            uk.co.quarator.rubik.articleinteractor.model.MediaSource.Type.VIDEO,
            uk.co.quarator.rubik.articleinteractor.model.MediaSource.Type.VIDEO_TEXTUAL -> MediaSource.Type.VIDEO
        },
        isLive = isLive,
        canAutoPlay = canAutoPlay,
        duration = duration,
        aspectRatio = aspectRatio?.toString()
    )

/**
 * `timestamp` is reduced to its `time` value and stays null when there is no timestamp.
 */
fun uk.co.quarator.rubik.articleinteractor.model.MediaMetadata.toUrMediaMetadata(): MediaMetadata =
    MediaMetadata(
        title = title,
        summary = summary,
        caption = caption,
        timestamp = timestamp?.time,
        guidanceMessage = guidanceMessage,
        shareUrl = shareUrl
    )

/**
 * The optional image source is wrapped in a bare `Image`, with no link or metadata.
 */
fun ArticleData.Media.toURMedia(): Media =
    Media(
        source = source.toURMediaSource(),
        image = image?.toURImageSource()?.let { Image(it) },
        metadata = metadata?.toUrMediaMetadata()
    )

fun ArticleData.RelatedStory.toStoryPromo(): StoryPromo {
    // Media badge first, then a numeric or live badge for each badge entry
    fun createBadges(badgeContent: List<BadgeContent>?, media: uk.co.quarator.rubik.articleinteractor.model.MediaSource?): List<Badge> {

        // Badges keep insertion order: the media badge, when present, comes before any content
        // badge.
        val badges = arrayListOf<Badge>()

        media?.let {
            // Only AUDIO and VIDEO add a badge, each carrying the media duration. VIDEO_TEXTUAL
            // adds none here, even though `toURMediaSource` reports it as VIDEO.
            when (it.type) {
                uk.co.quarator.rubik.articleinteractor.model.MediaSource.Type.AUDIO -> badges.add(AudioBadge(DEFAULT, it.duration))
                uk.co.quarator.rubik.articleinteractor.model.MediaSource.Type.VIDEO -> badges.add(VideoBadge(DEFAULT, it.duration))
                else -> {}
            }
        }

        badgeContent?.forEach { content ->
            if (content.type == BadgeContent.Type.NUMERIC) {
                // A numeric badge with no value is shown as "1". For example, VIDEO media plus
                // entries [NUMERIC "3", LIVE style with null value] gives [`VideoBadge`,
                // `OrderedBadge("3")`, `LiveBadge("")`].
                badges.add(OrderedBadge(content.value ?: "1", DEFAULT))
            } else {
                // Non-numeric entries whose style is null or not LIVE are dropped without adding a
                // badge.
                content.style?.let {
                    when (it) {
                        // A live badge with no value gets "" as its text.
                        BadgeContent.Style.LIVE -> badges.add(LiveBadge(content.value ?: "", DEFAULT))
                        else -> {}
                    }
                }
            }
        }

        return badges
    }

    // Language falls back to "en-gb" when missing.
    return StoryPromo(
        style = SMALL_HORIZONTAL_PROMO_CARD,
        languageCode = this.language ?: "en-gb",
        text = this.text,
        link = this.link.toURLink(),
        subText = this.subText,
        updated = updated,
        topic = topic?.toURTopic(),
        image = this.imageSource?.toURImageSource()?.let { Image(it) },
        badges = createBadges(this.badgeContent, this.media)
    )
}

/**
 * Each item becomes a `TEXT_ONLY_CARD` promo with a fixed "en-gb" language. The link has no
 * trackers and one single-renderer destination. That destination takes the item's `url` as the
 * second argument and the literal "id" as the third, unlike `toURDestination`, which passes one id
 * twice.
 */
fun ArticleData.OnwardJourneyCarousel.toCarousel(): Carousel {
    val result = carouselListItems.map {
        StoryPromo(
            TEXT_ONLY_CARD,
            "en-gb",
            it.text,
            Link(listOf(uk.co.quarator.rubik.usecases.model.Destination(
                SourceFormat.TREVOR,
                it.url,
                "id",
                SingleRendererPresentation(true)
            )))
        )
    }

    return Carousel(result)
}

/**
 * List items go through `toURMarkup`, so each keeps its heading or paragraph context and its
 * markup type. The ordering maps one-to-one.
 */
fun ArticleData.ContentList.toURContentList(): ContentList {
    return ContentList(
        listItems.map { it.toURMarkup() },
        when (ordering) {
            Ordering.ORDERED -> ContentList.Ordering.ORDERED
            Ordering.UNORDERED -> ContentList.Ordering.UNORDERED
        }
    )
}

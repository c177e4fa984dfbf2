package uk.co.quarator.chrysalis.ablinteractor.mapper

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan

/**
 * This is an ISO-8601 UTC timestamp string shared by mockAblCopyright and mockAblStoryPromo, so
 * both carry the identical instant.
 */
const val MOCK_EPOCH = "2025-02-28T16:34:00.000Z"

// Declared in dependency order: top-level values are initialised top to bottom.
val mockAblDestination1 =
    Destination(
        format = Destination.SourceFormat.ABL,
        source = "https://mobile-api.example/fd/preview/abl?clientName=Chrysalis&clientVersion=pre-1&fablPreview=true&page=av%2Ffootball%2F56183688&service=sport&type=videowall",
        sourceForAnalytics = "/sport/av/football/56183688",
        presentation = SingleRendererPresentation(false),
    )
/**
 * The second destination uses APP_ACTION format and its own analytics path, so the shared link
 * carries two destinations of different formats.
 */
val mockAblDestination2 =
    Destination(
        format = Destination.SourceFormat.APP_ACTION,
        source = "https://mobile-api.example/fd/",
        sourceForAnalytics = "/sport/av/football/561836882",
        presentation = SingleRendererPresentation(false),
    )
/**
 * Order matters to any consumer that picks the first entry: the ABL destination comes first and
 * the APP_ACTION destination second.
 */
val mockAblDestinations: List<Destination> = listOf(mockAblDestination1, mockAblDestination2)

/**
 * Payload entries are plain string pairs. mapOf keeps insertion order, so iterating yields keys in
 * the order written.
 */
val mockAblAtiTrackerPayload: Map<String, String> = mapOf(
    "page_title" to "discovery",
    "bbc_content_type" to "index",
    "bbc_producer" to "NEWS",
    "countername" to "news.discovery.page",
    "name" to "discovery::page::news.discovery.page",
)
val mockAblAtiTracker = Tracker("ati_v2", payload = mockAblAtiTrackerPayload)
val mockAblTrackers: List<Tracker> = listOf(mockAblAtiTracker)
/**
 * This single Link instance is shared by the collection header, both link buttons, the topic, the
 * section header, the image and the story promo. Equality checks across these items therefore
 * compare the same object.
 */
val mockAblLink = Link(mockAblDestinations, mockAblTrackers)
val mockAblCollectionHeader = CollectionHeader(text = "CollectionHeader text", link = mockAblLink, subtitle = "CollectionHeader subtitle")
val mockAblLinkButton1 = LinkButton(title = "LinkButton1 title", link = mockAblLink)
val mockAblLinkButton2 = LinkButton(title = "LinkButton2 title", link = mockAblLink)
val mockAblLinkButtons: List<LinkButton> = listOf(mockAblLinkButton1, mockAblLinkButton2)
val mockAblCallToActionBanner = CallToActionBanner(text = "CallToActionBanner title", linkButtons = mockAblLinkButtons, subtitle = "CallToActionBanner subtitle")
/**
 * The text is 16 characters long. Both emphasis spans fall inside it and do not overlap: 0 to 4 is
 * bold and 5 to 7 is italic. The topic headline and the image metadata headline reuse this same
 * Text.
 */
val mockAblText =
    Text(
        text = "mockAblText text",
        spans =
            listOf(
                EmphasisSpan(type = "bold", start = 0, end = 4),
                EmphasisSpan(type = "italic", start = 5, end = 7),
            ),
    )
val mockAblTopic = Topic(text = "mockAblTopic text", guid = "mockAblTopic guid", link = mockAblLink, headline = mockAblText)
/**
 * The chip list is a topic container that wraps the single shared topic.
 */
val mockAblChipList = TopicContainer(mockAblTopic)
/**
 * Both tracked events carry the same one-tracker list and become the carousel's titledLinks.
 */
val mockAblTrackedEvent1 = TrackedEvent(title = "mockAblTrackedEvent1 event", trackers = mockAblTrackers)
val mockAblTrackedEvent2 = TrackedEvent(title = "mockAblTrackedEvent2 event", trackers = mockAblTrackers)
val mockAblTrackedEvents: List<TrackedEvent> = listOf(mockAblTrackedEvent1, mockAblTrackedEvent2)
val mockAblSectionHeader = SectionHeader("mockAblSectionHeader text", mockAblLink, SectionHeaderStyle.SMALL)
/**
 * The image carries the shared link and an aspect ratio of 1.2, separate from the carousel's own
 * ratio.
 */
val mockAblImage =
    Image(
        imageSource =
            ImageSource(
                sourceUrl = "mockAblImage source url",
                sizingToken = ExactWidth("mockAblImage sizing token"),
                aspectRatio = 1.2f,
            ),
        link = mockAblLink,
        imageMetadata =
            ImageMetadata(
                altText = "mockAblImage altText",
                caption = "mockAblImage caption",
                copyrightText = "mockAblImage copyrightText",
                headline = mockAblText,
            ),
    )
val mockAblCopyright = Copyright(epoch = MOCK_EPOCH)
/**
 * Argument order differs between the badges: LiveBadge takes text then brand, while BreakingBadge
 * takes brand then text.
 */
val mockAblLiveBadge = LiveBadge("mockAblLiveBadge text", Brand.NEWS)
val mockAblBreakingBadge = BreakingBadge(Brand.NEWS, "mockAblBreakingBadge text")
/**
 * Arguments are positional, so their order must match StoryPromo's constructor. The null sits
 * between the epoch string and the image. The list is typed as Badge so that both badge subtypes
 * fit.
 */
val mockAblStoryPromo =
    StoryPromo(
        StoryPromo.Style.LARGE_PROMO_CARD,
        "en",
        "mockAblStoryPromo text",
        mockAblLink,
        "mockAblStoryPromo subtext",
        "mockAblStoryPromo uasToken",
        MOCK_EPOCH,
        null,
        mockAblImage,
        listOf<Badge>(mockAblLiveBadge, mockAblBreakingBadge),
    )
/**
 * The items are two references to the same story promo. The carousel ratio is 4, swiping is off,
 * and the section header carries the shared link.
 */
val mockAblCarousel =
    Carousel(
        items = listOf(mockAblStoryPromo, mockAblStoryPromo),
        aspectRatio = 4f,
        presentation = NoPaddingCarouselPresentation,
        swipeOption = false,
        titledLinks = mockAblTrackedEvents,
        sectionHeader = mockAblSectionHeader,
    )
/**
 * The two billboards differ only in item count: one promo here, and the same promo twice below.
 */
val mockAblBillboardWith1Item = Billboard(items = listOf(mockAblStoryPromo))
val mockAblBillboardWith2Items = Billboard(items = listOf(mockAblStoryPromo, mockAblStoryPromo))

/*
 * Converts schema-layer content items into their business-layer counterparts: the public map entry
 * point switches on the concrete schema type and sends each one to a dedicated mapX method. Nested
 * values such as links, images, media, trackers and topics are passed on to helper mappers reached
 * through the shared MappingContext. Collections call back into the same methods for their
 * children. Every unrecognised input, whether a whole item or a collection flagged as containing
 * one, surfaces as a MappingException. map then rethrows it or turns it into null, depending on
 * the context's failOnUnrecognisedItems setting.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButtonState
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.NotificationButtonState
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SharePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.AdvertType
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.EventPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Timestamp
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary

/**
 * Keeps no state of its own besides mappingContext, which supplies every helper mapper and the
 * failOnUnrecognisedItems switch, so two instances built on the same context behave identically.
 */
class ContentItemMapper(val mappingContext: MappingContext) {

    /**
     * The try wraps the whole dispatch, so a MappingException thrown by any nested mapX call (for
     * example a flagged Billboard) is handled here as well. Calling a mapX method directly
     * bypasses this handling.
     */
    fun map(input: ContentItem): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem? = try {
        // The when is the expression result and has no else branch, so each new schema subtype
        // must be given a branch here before the code compiles. The is checks are tried top to
        // bottom and the first match wins.
        when (input) {
            is Advert -> mapAdvert(input)
            is Billboard -> mapBillboard(input)
            is Byline -> mapByline(input)
            is CallToActionBanner -> mapCallToActionBanner(input)
            is Carousel -> mapCarousel(input)
            is CollectionHeader -> mapCollectionHeader(input)
            is ContentList -> mapContentList(input)
            is Copyright -> mapCopyright(input)
            is EventPromo -> mapEventPromo(input)
            is HeadToHeadCollection -> mapHeadToHeadCollection(input)
            is Headline -> mapHeadline(input)
            is HierarchicalCollection -> mapHierarchicalCollection(input)
            is ImageContainer -> mapImageContainer(input)
            is Media -> mapMedia(input)
            is RelatedTopic -> mapRelatedTopic(input)
            is SectionHeader -> mapSectionHeader(input)
            is SectionTitle -> mapSectionTitle(input)
            is SimpleCollection -> mapSimpleCollection(input)
            is SimplePromoGrid -> mapSimplePromoGrid(input)
            is SocialEmbed -> mapSocialEmbed(input)
            is StoryPromo -> mapStoryPromo(input)
            is TextContainer -> mapTextContainer(input)
            is Timestamp -> mapTimestamp(input)
            is TimestampByline -> mapTimestampByline(input)
            is TopicChipList -> mapTopicChipList(input)
            is TopicContainer -> mapTopicContainer(input)
            is TopicUpsell -> mapTopicUpsell(input)
            is VideoPortraitStory -> mapVideoPortraitStory(input)
            is WeatherPromoSummary -> mapWeatherPromoSummary(input)
            is ContentContainer -> mapContentContainer(input)
            is TopicHeader -> mapTopicHeader(input)
            is UnrecognisedContentItem -> throw MappingException()
        }
    } catch (e: MappingException) {
        // Lenient mode swallows the failure and returns null, which callers such as mapCarousel
        // rely on to drop just that item; strict mode propagates the original exception unchanged.
        if (mappingContext.failOnUnrecognisedItems) throw e else null
    }

    /**
     * Schema and business AdvertType are separate enums, translated value for value; the when is
     * exhaustive, so a new schema value fails compilation until it is given a branch.
     */
    fun mapAdvert(input: Advert) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Advert(
        when (input.advertType) {
            AdvertType.BANNER -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.AdvertType.BANNER
            AdvertType.LEADERBOARD -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.AdvertType.LEADERBOARD
            AdvertType.MPU -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.AdvertType.MPU
        }
    )

    /**
     * The unrecognised-items check happens before any child is mapped, so in strict mode nothing
     * is built for a flagged billboard.
     */
    fun mapBillboard(input: Billboard): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard {
        // Throws only when both flags are true. In lenient mode the billboard is still built from
        // contentItems exactly as provided.
        if (input.hasAnyUnrecognisedItems && mappingContext.failOnUnrecognisedItems) throw MappingException()
        // Children go through mapStoryPromo with its default, so billboard promos always get
        // useContentCards false; a null cta or trackedEvents stays null instead of being mapped.
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard(
            input.contentItems.map(::mapStoryPromo),
            input.kicker,
            input.cta?.let(mappingContext.linkMapper()::mapButton),
            input.trackedEvents?.let(mappingContext.trackedEventMapper()::map)
        )
    }

    /**
     * Contributors keep their order, and an empty contributor list gives a byline with no
     * contributors.
     */
    fun mapByline(input: Byline) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline(
        input.contributors.map { mappingContext.contributorMapper().map(it) }
    )

    /**
     * Children are run through the full map dispatcher with mapNotNull, so in lenient mode an
     * unrecognised child is dropped: five items with one unrecognised yield a carousel of four. In
     * strict mode the exception escapes the carousel.
     */
    fun mapCarousel(input: Carousel) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel(
        input.items.mapNotNull(::map),
        input.aspectRatio,
        mappingContext.carouselPresentationMapper().map(input.presentation),
        input.hasPageIndicator,
        mappingContext.trackedEventMapper().map(input.trackedEvents)
    )

    /**
     * A missing link is handed to mapOptional rather than checked here.
     */
    fun mapCollectionHeader(input: CollectionHeader) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader(
            input.text,
            mappingContext.linkMapper().mapOptional(input.link),
            input.subtitle
        )

    /**
     * A new TextMapper is created for each list entry, and entry order is preserved, which matters
     * for ORDERED lists.
     */
    fun mapContentList(input: ContentList) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList(
        listOfTexts = input.listItems.map { TextMapper(mappingContext).map(it) },
        ordering = when (input.ordering) {
            // Ordering is a one-to-one enum translation; the when is exhaustive, so new schema
            // values need a branch.
            ContentList.Ordering.ORDERED -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList.Ordering.ORDERED
            ContentList.Ordering.UNORDERED -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList.Ordering.UNORDERED
        })

    /**
     * Only the year of the last update survives into the business object.
     */
    fun mapCopyright(input: Copyright): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright {
        // The timestamp mapper turns the epoch milliseconds into an instant, which is then placed
        // on the calendar below.
        val lastUpdated = mappingContext.timestampMapper().map(input.lastUpdatedMillis)
        // The year is computed in the device's current default time zone, so it can differ between
        // devices near a year boundary. An instant thirty minutes before midnight UTC on the last
        // day of a year already falls in the next year in a zone one hour ahead of UTC.
        val year = lastUpdated.toLocalDateTime(TimeZone.currentSystemDefault()).date.year
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright(year)
    }

    /**
     * Buttons are mapped in order, one business button per schema button; an empty list yields a
     * banner with no buttons.
     */
    fun mapCallToActionBanner(input: CallToActionBanner) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner(
            input.title,
            input.buttons.map { mappingContext.linkMapper().mapButton(it) },
            input.subtitle
        )

    /**
     * Absent ctas or links stay null rather than becoming empty lists, so consumers must still
     * tell "none" apart from "empty".
     */
    fun mapEventPromo(input: EventPromo) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.EventPromo(
        input.title,
        input.subtitle,
        input.schedule,
        input.location,
        input.ctas?.map(mappingContext.linkMapper()::mapButton),
        input.additionalInfo,
        input.links?.map(mappingContext.linkMapper()::map)
    )

    /**
     * Each head-to-head item is rebuilt field by field; the optional fields are mapped only when
     * present, so a null in the schema stays null in the result.
     */
    fun mapHeadToHeadCollection(input: HeadToHeadCollection) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection(
            input.items.map { item ->
                uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadItem(
                    dateInstant = item.dateInstant,
                    date = mappingContext.headToHeadMapper().mapDateProperties(item.dateProperties),
                    status = mappingContext.headToHeadMapper().mapStatus(item.status),
                    competitionLabel = item.competitionLabel,
                    participant1 = mappingContext.headToHeadMapper().mapParticipant(item.participant1),
                    participant2 = mappingContext.headToHeadMapper().mapParticipant(item.participant2),
                    currentWinner = item.currentWinner?.let {
                        // Reached only when a current winner is present.
                        mappingContext.headToHeadMapper().mapCurrentWinner(it)
                    },
                    primaryHeadingLabel = item.primaryHeadingLabel?.let {
                        // Primary and secondary heading labels share the same accessible-label
                        // mapping.
                        mappingContext.headToHeadMapper().mapAccessibleLabel(it)
                    },
                    secondaryHeadingLabel = item.secondaryHeadingLabel?.let {
                        // Null secondary label skips the mapper and stays null.
                        mappingContext.headToHeadMapper().mapAccessibleLabel(it)
                    },
                    link = mappingContext.linkMapper().mapOptional(item.link)
                )
            }
        )

    /**
     * A nested byline reuses mapByline, so it is mapped exactly as a standalone Byline item would
     * be.
     */
    fun mapHeadline(input: Headline) = uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline(
        text = input.text,
        firstPublishedInstant = input.firstPublishedInstant,
        lastPublishedInstant = input.lastPublishedInstant,
        topic = mappingContext.topicMapper().mapOptional(input.topic),
        byline = input.byline?.let(::mapByline),
        languageCode = input.languageCode,
        readTimeMinutes = input.readTimeMinutes
    )

    /**
     * Same strict-mode guard as mapBillboard, run before any child is mapped.
     */
    fun mapHierarchicalCollection(input: HierarchicalCollection): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection {
        // In lenient mode this never throws, and the collection is built from contentItems as they
        // are.
        if (input.hasAnyUnrecognisedItems && mappingContext.failOnUnrecognisedItems) throw MappingException()
        // Children always get the default useContentCards value of false.
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection(
            input.contentItems.map(::mapStoryPromo)
        )
    }

    /**
     * The image is required here and goes through map, unlike mapMedia and mapStoryPromo, which
     * use mapOptional for their images.
     */
    fun mapImageContainer(input: ImageContainer) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer(
            ImageMapper(mappingContext).map(input.image)
        )

    /**
     * Source is required, while image and metadata are optional and are passed to the Optional
     * variants.
     */
    fun mapMedia(input: Media) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media(
            mappingContext.mediaMapper().mapMediaSource(input.source),
            mappingContext.imageMapper().mapOptional(input.image),
            mappingContext.mediaMapper().mapMediaMetadataOptional(input.metadata)
        )

    /**
     * Only text and an optional link are carried across.
     */
    fun mapRelatedTopic(input: RelatedTopic) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic(
            input.text,
            mappingContext.linkMapper().mapOptional(input.link)
        )

    /**
     * A null style is kept as null; it is not defaulted to REGULAR.
     */
    fun mapSectionHeader(input: SectionHeader) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader(
            input.text,
            mappingContext.linkMapper().mapOptional(input.link),
            input.style?.let {
                // Runs only for a non-null style; the when is exhaustive over both schema values.
                when (it) {
                    SectionHeaderStyle.SMALL -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeaderStyle.SMALL
                    SectionHeaderStyle.REGULAR -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeaderStyle.REGULAR
                }
            }
        )

    /**
     * Section is a one-to-one enum translation with no default branch.
     */
    fun mapSectionTitle(input: SectionTitle) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle(
            when (input.section) {
                SectionTitle.Section.STORY -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle.Section.STORY
                SectionTitle.Section.TOPIC -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle.Section.TOPIC
            }
        )

    /**
     * Same strict-mode guard as the other collections, checked before mapping any children.
     */
    fun mapSimpleCollection(input: SimpleCollection): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection {
        if (input.hasAnyUnrecognisedItems && mappingContext.failOnUnrecognisedItems) throw MappingException()
        // The collection's useContentCards flag is passed to every child promo and also stored on
        // the collection. This is the only caller that passes a non-default value.
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection(
            contentItems = input.contentItems.map { mapStoryPromo(it, input.useContentCards) },
            useContentCards = input.useContentCards,
            trackedEvents = input.trackedEvents?.map {
                // Tracked events are built inline from the event and its mapped trackers, not
                // through trackedEventMapper. A null list stays null.
                uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent(
                    it.event,
                    mappingContext.trackerMapper().map(it.trackers)
                )
            }
        )
    }

    /**
     * Same strict-mode guard as the other collections; children get the default useContentCards of
     * false.
     */
    fun mapSimplePromoGrid(input: SimplePromoGrid): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid {
        if (input.hasAnyUnrecognisedItems && mappingContext.failOnUnrecognisedItems) throw MappingException()
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid(
            contentItems = input.contentItems.map(::mapStoryPromo)
        )
    }

    /**
     * UNKNOWN has its own value in both enums, so an unknown platform is passed through rather
     * than rejected.
     */
    fun mapSocialEmbed(input: SocialEmbed) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed(
            platform = when (input.platform) {
                SocialEmbed.Platform.TWITTER -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.TWITTER
                SocialEmbed.Platform.INSTAGRAM -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.INSTAGRAM
                SocialEmbed.Platform.FACEBOOK -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.FACEBOOK
                SocialEmbed.Platform.UNKNOWN -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed.Platform.UNKNOWN
            },
            url = input.url,
            id = input.id
        )

    /**
     * useContentCards defaults to false; only mapSimpleCollection passes it explicitly, and
     * callers using a function reference also get false.
     */
    fun mapStoryPromo(input: StoryPromo, useContentCards: Boolean = false) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo(
            style = when (input.style) {
                // Style is a one-to-one enum translation with no default branch, so a new schema
                // style breaks compilation until handled.
                StoryPromo.Style.LARGE_PROMO_CARD -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo.Style.LARGE_PROMO_CARD
                StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
                StoryPromo.Style.PORTRAIT_PROMO_CARD -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo.Style.PORTRAIT_PROMO_CARD
                StoryPromo.Style.TEXT_PROMO_CARD -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo.Style.TEXT_PROMO_CARD
            },
            languageCode = input.languageCode,
            text = input.text,
            link = mappingContext.linkMapper().map(input.link),
            subtext = input.subtext,
            uasToken = input.uasToken,
            updatedInstant = input.updatedInstant,
            attribution = mappingContext.attributionMapper().mapOptional(input.attribution),
            image = mappingContext.imageMapper().mapOptional(input.image),
            badges = mappingContext.badgesMapper().mapOptional(input.badges),
            useContentCards = useContentCards
        )

    /**
     * The type is picked first, and then the text is run through a fresh TextMapper.
     */
    fun mapTextContainer(input: TextContainer) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer(
            type = when (input.containerType) {
                // Because the branch below is an else, new schema container types compile silently
                // and are mapped as BODY.
                TextContainer.ContainerType.Crosshead -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.CROSSHEAD
                // every other container type is shown as body text
                else -> uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer.ContainerType.BODY
            },
            input.text.let(TextMapper(mappingContext)::map)
        )

    /**
     * Both instants are copied as they are, with no time-zone conversion.
     */
    fun mapTimestamp(input: Timestamp) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Timestamp(
            firstPublishedInstant = input.firstPublishedInstant,
            lastPublishedInstant = input.lastPublishedInstant
        )

    fun mapTimestampByline(input: TimestampByline) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline(
            byline = input.byline?.let(::mapByline),
            lastUpdated = mappingContext.timestampMapper().map(input.lastUpdated),
            languageCode = input.languageCode
        )

    /**
     * The schema TopicChipList becomes a business ChipList, with each topic item converted to a
     * chip in order.
     */
    fun mapTopicChipList(input: TopicChipList) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ChipList(
            input.items.map { mappingContext.chipMapper().map(it) }
        )

    /**
     * Reads topic.name and topic.link directly, so the topic and its link are required; the link
     * goes through map, not mapOptional.
     */
    fun mapTopicContainer(input: TopicContainer) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicContainer(
            input.topic.name,
            mappingContext.linkMapper().map(input.topic.link)
        )

    /**
     * Title is required and subtitle optional, each run through its own TextMapper.
     */
    fun mapTopicHeader(input: TopicHeader) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader(
            title = input.title.let(TextMapper(mappingContext)::map),
            subtitle = input.subtitle?.let(TextMapper(mappingContext)::map),
            image = mappingContext.imageMapper().mapOptional(input.image),
            followButton = input.followButton?.let {
                // The follow button's state is not read from the input; every mapped follow button
                // starts as Loading.
                uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButton(
                    uasResourceId = it.uasResourceId,
                    buttonState = FollowButtonState.Loading,
                    trackedEvents = mappingContext.trackedEventMapper().map(it.trackedEvents)
                )
            },
            notificationButton = input.notificationButton?.let {
                // Likewise, every mapped notification button starts as Disabled, whatever the
                // input contains.
                uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.NotificationButton(
                    uasResourceId = it.uasResourceId,
                    buttonState = NotificationButtonState.Disabled,
                    trackedEvents = mappingContext.trackedEventMapper().map(it.trackedEvents)
                )
            }
        )

    /**
     * The button is required and is mapped with mapButton.
     */
    fun mapTopicUpsell(input: TopicUpsell) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell(
            heading = input.heading,
            body = input.body,
            button = mappingContext.linkMapper().mapButton(input.button)
        )

    /**
     * Media reuses mapMedia, and the story image is kept only as an optional fallback image.
     */
    fun mapVideoPortraitStory(input: VideoPortraitStory) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory(
            id = input.id,
            url = input.url,
            text = input.text,
            media = mapMedia(input.media),
            subtext = input.subtext,
            section = input.section,
            fallbackImage = ImageMapper(mappingContext).mapOptional(input.image)
        )

    /**
     * Location and forecast are both handled by the weather mapper; the period is copied as it is.
     */
    fun mapWeatherPromoSummary(input: WeatherPromoSummary) =
        uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary(
            period = input.period,
            location = mappingContext.weatherMapper().mapLocation(input.location),
            forecast = mappingContext.weatherMapper().mapForecast(input.forecast),
            trackedEvents = mappingContext.trackedEventMapper().map(input.trackedEvents)
        )

    /**
     * Reached through map for ContentContainer inputs. It keeps only a fixed subset of child
     * types.
     */
    internal fun mapContentContainer(input: ContentContainer): uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentContainer {
        // A share link is created only when shareUrl is set; a missing id becomes an empty string
        // in the link instead of cancelling it.
        val link = input.shareUrl?.let {
            Link(it, input.id ?: "", SharePresentation)
        }
        // Children of any type not listed are dropped silently in both strict and lenient mode,
        // because the else returns null instead of throwing. For example, [Headline, Advert,
        // TextContainer] gives two items.
        val items = input.items.mapNotNull {
            // The listed types are sent straight to their mapX methods, not through map, so no
            // null-on-failure handling applies to these children.
            when (it) {
                is Byline -> mapByline(it)
                is Headline -> mapHeadline(it)
                is ImageContainer -> mapImageContainer(it)
                is Media -> mapMedia(it)
                is TextContainer -> mapTextContainer(it)
                is Timestamp -> mapTimestamp(it)
                is ContentList -> mapContentList(it)
                else -> null
            }
        }

        // Items keep their input order, and the link is null when there was no shareUrl.
        return uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentContainer(items, link)
    }
}

/*
 * Builds preview and showcase data for a promo collection: a fixed list of twenty promos is built
 * once per instance, and a prefix of that list is wrapped in a PromoCollectionData whose layout
 * type and colour mode come from the constructor. The shared topic, menu items, click links and
 * 16:9 ratio are declared first because Kotlin runs property initialisers top to bottom, and the
 * promo list reads all of them. The values sequence is declared after the list for the same
 * reason, since building it reads promos through createCollectionData. When no collection type is
 * given, the sequence is empty and the preview yields nothing. Timestamps are randomised relative
 * to the current clock, once, when the instance is constructed.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection

import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage.Metadata.PromoAspectRatioData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.TopSpacingAdjustable
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * itemCount is how many promos, counted from the start of the list, go into the collection, so the
 * default of 1 shows only headline 1. collectionType decides whether any preview exists at all:
 * null yields an empty values sequence, and createCollectionData is never called. colourMode is
 * passed through unchanged into the built PromoCollectionData. All three are plain constructor
 * parameters, not properties, so they are read only while the instance is being initialised.
 */
class PromoCollectionBuilderPreviewData(
    itemCount: Int = 1,
    collectionType: PromoCollectionData.Type? = null,
    colourMode: ColourMode = ColourMode.System,
) : PreviewData<PromoCollectionData>() {

    /**
     * This Topic instance is shared by reference by every promo, so editing its title, link or
     * description changes what all twenty cards show. It must stay declared above promos, because
     * the list initialiser reads it.
     */
    private val topic = Topic(
        title = "Subject",
        link = Link(listOf(Payload("url", "www.promoSubject.com"))),
        description = "In the section subject.",
    )

    /**
     * Holds two menu entries, Topic first and Share second, both built through the
     * DefaultMenuActions of PromoType.AdsSmall. The same list instance, in this order, is handed
     * to every promo. Each entry carries its own single url payload, so the two actions can be
     * told apart when previewed.
     */
    private val menuItems = listOf(
        PromoType.AdsSmall.DefaultMenuActions.Topic.toMenuData(
            name = "Go to Topic",
            link = Link(listOf(Payload("url", "www.adsSmallPromoTopic.com"))),
        ),
        PromoType.AdsSmall.DefaultMenuActions.Share.toMenuData(
            name = "Share",
            link = Link(listOf(Payload("url", "www.adsSmallPromoTopicShare.com"))),
        ),
    )

    /**
     * This is the context-menu target given to every promo: a Link with exactly one payload of
     * type url. It is kept separate from longClickMenuLink so that the two gestures carry distinct
     * values. Like the other shared fields, it must be initialised before promos reads it.
     */
    private val contextMenuLink = Link(
        listOf(
            Payload(
                type = "url",
                value = "www.adsContextMenuClick.com",
            ),
        ),
    )

    /**
     * This is the long-click target for every promo. It is shaped like contextMenuLink, a
     * one-payload url Link, but holds its own value, so a preview can show which of the two
     * gestures produced a navigation.
     */
    private val longClickMenuLink = Link(
        listOf(
            Payload(
                type = "url",
                value = "www.adsLongClickMenuLink.com",
            ),
        ),
    )

    /**
     * Holds the 16:9 original aspect ratio taken from the theme. It is shared by the landscape
     * images of promos 2, 3, 6, 7 and 10. The square images of promos 1, 5 and 9 instead each
     * build their own PromoAspectRatioData from the theme's square ratio, and promos 4, 8 and 11
     * to 20 have no image.
     */
    private val w16h9PromoAspectRatioData = PromoAspectRatioData(
        aspectRatio = AppCoreTheme.aspectRatios.w16h9,
    )

    /**
     * The twenty promos vary the optional fields so that most card variants appear near the start
     * of the list. Media is Video with Watch, Audio with Listen, or null (promos 9 and 13 to 20).
     * A synopsis is set only on promos 1, 2 and 10. A Live badge is on promos 2, 9 and 12, and a
     * Breaking badge on promos 4 and 13 to 20. Promo 4 alone has a null lastUpdated. Order
     * matters, because createCollectionData takes a prefix: itemCount 3 yields promos 1, 2 and 3.
     */
    val promos: List<FullPromoData> =
        listOf(
            FullPromoData(
                title = "This is a promo headline 1. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3200/3200",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = PromoAspectRatioData(
                            aspectRatio = AppCoreTheme.aspectRatios.square,
                        ),
                    ),
                ),
                synopsis = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 2. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Audio,
                        playText = "Listen",
                    ),
                    duration = Duration("0:40", "40 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3201/1801",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = w16h9PromoAspectRatioData,
                    ),
                ),
                synopsis = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                topic = topic,
                badge = TitleBadge(
                    type = TitleBadgeType.Live,
                    text = "LIVE",
                ),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 3. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3202/1802",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = w16h9PromoAspectRatioData,
                    ),
                ),
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 4. It has no image.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = null,
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Audio,
                        playText = "Listen",
                    ),
                    duration = Duration("0:40", "40 seconds"),
                ),
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(
                    type = TitleBadgeType.Breaking,
                    text = "BREAKING",
                ),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 5. It has a non-landscape image.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3204/3204",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = PromoAspectRatioData(
                            aspectRatio = AppCoreTheme.aspectRatios.square,
                        ),
                    ),
                ),
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 6. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3205/1805",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = w16h9PromoAspectRatioData,
                    ),
                ),
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 7. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Audio,
                        playText = "Listen",
                    ),
                    duration = Duration("0:40", "40 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3206/1806",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = w16h9PromoAspectRatioData,
                    ),
                ),
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 8. It has no image.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = null,
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 9. It has a non-landscape image.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3208/3208",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = PromoAspectRatioData(
                            aspectRatio = AppCoreTheme.aspectRatios.square,
                        ),
                    ),
                ),
                synopsis = null,
                topic = topic,
                badge = TitleBadge(
                    type = TitleBadgeType.Live,
                    text = "LIVE",
                ),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 10. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = PromoImage(
                    loadOnUrl = "https://picsum.photos/3209/1809",
                    metadata = PromoImage.Metadata(
                        imageSizes = listOf(600),
                        originalAspectRatio = w16h9PromoAspectRatioData,
                    ),
                ),
                synopsis = "The description of the promo goes here",
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 11. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Audio,
                        playText = "Listen",
                    ),
                    duration = Duration("0:40", "40 seconds"),
                ),
                image = null,
                synopsis = null,
                topic = topic,
                badge = null,
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 12. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = MediaType(
                    type = AVTypeData(
                        type = AVType.Video,
                        playText = "Watch",
                    ),
                    duration = Duration("0:30", "30 seconds"),
                ),
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(
                    type = TitleBadgeType.Live,
                    text = "LIVE",
                ),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 13. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 14. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 15. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 16. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 17. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 18. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 19. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
            FullPromoData(
                title = "This is a promo headline 20. It may span more than one line.",
                link = Link(payload = listOf(Payload("url", "www.promoCardClick.com"))),
                lastUpdated = randomLastUpdated(),
                mediaInfo = null,
                image = null,
                synopsis = null,
                topic = topic,
                badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                menuItems = menuItems,
                contextMenuLink = contextMenuLink,
                longClickMenuLink = longClickMenuLink,
            ),
        )

    /**
     * The sequence is computed once, in the initialiser, and not on each read, so repeated
     * iteration returns the same collection with the same timestamps. A non-null collectionType
     * produces exactly one captioned entry; the collection itself is built by createCollectionData
     * from the constructor arguments.
     */
    override val values: Sequence<CaptionedContent<PromoCollectionData>> =
        if (collectionType != null) {
            // The caption uses the simple name of the runtime class of collectionType. For
            // example, an AdsSimple type gives the caption "AdsSimple promo collection". Because
            // the caption comes from the class and not from any field of the type, two values of
            // the same subtype get identical captions.
            sequenceOf(
                CaptionedContent(
                    value = createCollectionData(collectionType, itemCount, colourMode),
                    caption = "${collectionType.javaClass.simpleName} promo collection",
                ),
            )
        } else {
            // With a null collection type there is nothing to preview, so anything iterating
            // values sees zero items. promos is still built in full, including its random
            // timestamps, because its initialiser runs regardless of this branch.
            emptySequence()
        }

    /**
     * Random.nextInt with a range includes both ends, so each timestamp falls between 30 and 10000
     * seconds before the current clock reading. For example, a draw of 600 gives now minus 10
     * minutes, converted to epoch milliseconds. Each promo calls this separately, so the promos
     * usually get different times, and a new instance gets fresh ones. The function reads no
     * instance state, which is why the promos initialiser can call it before later properties
     * exist. The locale tag en-gb is passed under the parameter name localeSting.
     */
    private fun randomLastUpdated(): LastUpdated =
        LastUpdated(
            timestampMillis = (
                Clock.System.now() -
                    Random.nextInt(30..10000).toDuration(DurationUnit.SECONDS)
            ).toEpochMilliseconds(),
            localeSting = "en-gb",
        )

    /**
     * mediaItems is promos.take(promoCount). A count of 0 gives an empty collection, any count
     * above 20 gives all twenty promos, and a negative count makes take throw
     * IllegalArgumentException while values is being built, which happens during construction. The
     * top spacing adjustment and the outer spacing are always None. promoSpacing is Theme only
     * when the type is an instance of AdsSimple and None for every other type. For example, an
     * AdsSimple type with itemCount 2 yields promos 1 and 2 with themed spacing between them.
     */
    private fun createCollectionData(
        collectionType: PromoCollectionData.Type,
        promoCount: Int,
        colourMode: ColourMode,
    ) = PromoCollectionData(
        type = collectionType,
        mediaItems = promos.take(promoCount),
        topSpacingAdjustment = TopSpacingAdjustable.None,
        spacing = Spacing.None,
        promoSpacing = when (collectionType) {
            is PromoCollectionData.Type.AdsSimple -> Spacing.Theme
            else -> Spacing.None
        },
        colourMode = colourMode,
    )
}

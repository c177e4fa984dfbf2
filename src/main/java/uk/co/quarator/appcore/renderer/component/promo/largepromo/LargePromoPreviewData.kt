/*
 * Supplies a fixed set of captioned large-promo samples for previews. Each entry pairs a PromoData
 * built with PromoType.Large with a caption naming the case it shows. Most entries reuse the same
 * headline, description, link and shared topic. They differ from the first "Full Promo" entry in
 * one or two fields, such as a null description, badge, timestamp, topic, image or media type, a
 * forced vertical layout or a square aspect ratio. The samples are built once when the class is
 * constructed and handed out through values, so every reader of the same instance sees the same
 * objects in the same order.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage.Metadata
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage.Metadata.PromoAspectRatioData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.preview.PreviewLastUpdated
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The only member overridden here is values, which narrows PreviewData to PromoData samples.
 * Everything else about how previews consume them comes from the base class.
 */
class LargePromoPreviewData : PreviewData<PromoData>() {
    /**
     * One Topic instance is shared by every entry except "No Topic", which passes null instead, so
     * editing its title, link or synopsis changes all of those entries at once. Its link has the
     * same shape as the promo links: a single Payload keyed by "url".
     */
    private val topic = Topic(
        title = "Subject",
        link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromoTopic.com"))),
        synopses = "In the section subject.",
    )
    /**
     * Ten entries, in preview order. "No description" also sets the aspect-ratio default to null
     * and switches to audio, so it changes more than its caption says. "Live" also drops
     * mediaType, and only "No timestamp" sets updated to null. Only "forced to vertical layout"
     * passes isLandscapeBiased = false; the others leave the constructor default. Both
     * square-image entries use AppCoreTheme.aspectRatios.square as default, and only the last one
     * also sets horizontal. The first and seventh entries share an image URL, while the rest each
     * use their own.
     */
    private val captionedContents: Sequence<CaptionedContent<PromoData>> = sequenceOf(
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3200/1800",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(type = AVType.Video, label = "Watch"),
                    duration = Duration(
                        value = "0:30",
                        accessibilityLabel = "30 seconds",
                    ),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Full Promo",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3201/1801",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = null),
                        ),
                    ),
                    description = null,
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Audio, "Listen"),
                    Duration(
                        value = "0:40",
                        accessibilityLabel = "40 seconds",
                    ),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "No description",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3202/1802",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = null,
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Live",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3203/1803",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Video, "Watch"),
                    duration = Duration(value = "0:30", accessibilityLabel = "30 seconds"),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Breaking",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3204/1804",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = null,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Audio, "Listen"),
                    Duration(
                        value = "0:40",
                        accessibilityLabel = "40 seconds",
                    ),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "No timestamp",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3205/1805",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = null,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Video, "Watch"),
                    duration = Duration(value = "0:30", accessibilityLabel = "30 seconds"),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "No Topic",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3200/1800",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios = PromoAspectRatioData(default = PromoPlugin.defaultAspectRatio),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                    isLandscapeBiased = false,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Audio, "Listen"),
                    Duration(
                        value = "0:40",
                        accessibilityLabel = "40 seconds",
                    ),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Full Promo forced to vertical layout",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = null,
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Video, "Watch"),
                    duration = Duration(value = "0:30", accessibilityLabel = "30 seconds"),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "No image",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3200/3200",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios =
                                PromoAspectRatioData(
                                    default = AppCoreTheme.aspectRatios.square,
                                ),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Video, "Watch"),
                    duration = Duration(value = "0:30", accessibilityLabel = "30 seconds"),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Non-landscape image in landscape container",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a large promo headline. It may span more than one line.",
                promoType = PromoType.Large(
                    image = PromoImage(
                        "https://picsum.photos/3200/3200",
                        metadata =
                        Metadata(
                            imageWidths = listOf(600),
                            aspectRatios =
                                PromoAspectRatioData(
                                    default = AppCoreTheme.aspectRatios.square,
                                    horizontal = AppCoreTheme.aspectRatios.square,
                                ),
                        ),
                    ),
                    description = "This is the description of the content that this promo will navigate to when clicked. It gives more details about the subject of the content.",
                    topic = topic,
                    badge = null,
                ),
                link = Link(payload = listOf(Payload(contentKey = "url", value = "www.largePromo.com"))),
                updated = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    type = AVTypeData(AVType.Video, "Watch"),
                    duration = Duration(value = "0:30", accessibilityLabel = "30 seconds"),
                ),
                titleWBC = Spacing.Theme,
                bodyBC = Spacing.Theme,
            ),
            caption = "Non-landscape image in own container",
        ),
    )

    /**
     * Returns the same captionedContents sequence on every read rather than building new data.
     * Because sequenceOf wraps fixed elements, the sequence can be iterated repeatedly and yields
     * the same ten PromoData objects each time.
     */
    override val values
        get() = captionedContents
}

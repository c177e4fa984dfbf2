/*
 * Builds a fixed set of nine captioned PromoData samples for the small promo, each holding a
 * PromoType.Small model, and exposes them through the PreviewData values property. Every sample
 * shares the same headline, link payload, Spacing.Theme top and bottom margins and a supported
 * width of 600, so the cases differ only in badge, media type, timestamp, topic and image. The
 * captions name each case: a full promo, Live and Breaking badges, promos without media,
 * timestamp, topic or image, and two square images that differ only in whether a containerRatio is
 * set.
 */
package uk.co.quarator.appcore.renderer.component.promo.smallpromo

import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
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
 * Supplies its samples to PreviewData for PromoData only through the values override. Both private
 * properties are set during construction in declaration order, so topic already exists when the
 * sample list that reads it is built. To add a case, append another CaptionedContent to
 * captionedContents; its caption string is the text paired with that content.
 */
internal class SmallPromoPreviewData : PreviewData<PromoData>() {

    /**
     * One Topic instance is shared by eight of the nine samples, and the No Topic case passes null
     * instead. Its link holds a single url Payload, and its attribution sentence is kept separate
     * from its title. Editing this value changes every sample that shows a topic.
     */
    private val topic = Topic(
        title = "Topic Title",
        link = Link(listOf(Payload("url", "www.smallPromoTopic.com"))),
        attribution = "In the section Topic Title.",
    )

    /**
     * This property has no backing field: the getter returns captionedContents on each read, so
     * every access yields the same Sequence object. Because sequenceOf wraps an array that is
     * filled once at construction, the sequence can be iterated many times and always gives the
     * same nine PromoData instances in declaration order, with no new objects created on each
     * pass.
     */
    override val values: Sequence<CaptionedContent<PromoData>>
        get() = captionedContents

    /**
     * The cases in order: Full Promo uses a 0:30 Watch video; Live sets a Live badge with
     * mediaType null; Breaking pairs a Breaking badge with 0:40 Listen audio; No Media clears
     * mediaType; No Timestamp clears timestampData; No Topic clears topic and uses audio; No image
     * sets image to null. The six other image cases load a 3200 by 1800 URL with
     * PromoPlugin.defaultAspectRatio. The last two load a 3200 by 3200 URL with the theme's square
     * ratio, and only the final one also sets containerRatio to square.
     */
    private val captionedContents = sequenceOf(
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Video,
                        action = "Watch",
                    ),
                    duration = Duration(
                        abbreviated = "0:30",
                        spoken = "30 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "Full Promo",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = TitleBadge(
                        type = TitleBadgeType.Live,
                        text = "LIVE",
                    ),
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = null,
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "Live",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = TitleBadge(
                        type = TitleBadgeType.Breaking,
                        text = "BREAKING",
                    ),
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Audio,
                        action = "Listen",
                    ),
                    duration = Duration(
                        abbreviated = "0:40",
                        spoken = "40 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "Breaking",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = null,
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "No Media",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = null,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Video,
                        action = "Watch",
                    ),
                    duration = Duration(
                        abbreviated = "0:30",
                        spoken = "30 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "No Timestamp",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    topic = null,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Audio,
                        action = "Listen",
                    ),
                    duration = Duration(
                        abbreviated = "0:40",
                        spoken = "40 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "No Topic",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = null,
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Video,
                        action = "Watch",
                    ),
                    duration = Duration(
                        abbreviated = "0:30",
                        spoken = "30 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "No image",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/3200",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = AppCoreTheme.aspectRatios.square,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Video,
                        action = "Watch",
                    ),
                    duration = Duration(
                        abbreviated = "0:30",
                        spoken = "30 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "Non-landscape image in landscape container",
        ),
        CaptionedContent(
            content = PromoData(
                title = "This is a small promo headline. It may span more than one line.",
                model = PromoType.Small(
                    image = PromoImage(
                        url = "https://picsum.photos/3200/3200",
                        metadata = PromoImage.Metadata(
                            supportedWidths = listOf(600),
                            data = PromoImage.Metadata.PromoAspectRatioData(
                                ratio = AppCoreTheme.aspectRatios.square,
                                containerRatio = AppCoreTheme.aspectRatios.square,
                            ),
                        ),
                    ),
                    topic = topic,
                    badge = null,
                ),
                link = Link(listOf(Payload("url", "www.smallPromo.com"))),
                timestampData = PreviewLastUpdated.timestamp,
                mediaType = MediaType(
                    avTypeData = AVTypeData(
                        avType = AVType.Video,
                        action = "Watch",
                    ),
                    duration = Duration(
                        abbreviated = "0:30",
                        spoken = "30 seconds",
                    ),
                ),
                topMargin = Spacing.Theme,
                bottomMargin = Spacing.Theme,
            ),
            caption = "Non-landscape image in own container",
        ),
    )
}

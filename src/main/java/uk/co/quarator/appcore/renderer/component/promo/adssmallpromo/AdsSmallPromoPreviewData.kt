/*
 * Supplies a fixed set of captioned ads-small promo samples to the PreviewData base class, each a
 * PromoData whose promoType is PromoType.AdsSmall. A shared topic is built first, then a menu list
 * derived from it, and every sample reuses that same menu list. The samples differ only in
 * headline length, badge, topic, timestamp, media, image and aspect ratio, so each one isolates
 * one visual case. The values property returns the one sequence built when the class is
 * instantiated; no sample is rebuilt per call.
 */
package uk.co.quarator.appcore.renderer.component.promo.adssmallpromo

import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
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
 * The suppression covers a static-analysis rule named LongMethod, which the single long literal of
 * fifteen hand-written samples below would otherwise trip; the length comes from repeated data,
 * not from logic, so splitting it would add no behaviour.
 */
@Suppress("LongMethod")
internal class AdsSmallPromoPreviewData : PreviewData<PromoData>() {
    /**
     * Shared topic, reused by nine of the samples (those passing topic = topic) and read again by
     * menuItems. It must stay declared above menuItems and captionedContents, because Kotlin runs
     * property initializers top to bottom and both later initializers read it. Changing its title
     * also changes the menu label, which is built from it as "Go to Topic Title".
     */
    private val topic = Topic(
        title = "Topic Title",
        link = Link(listOf(Payload("url", "www.smallPromoTopic.com"))),
        accessibilityLabel = "In the section Topic Title.",
    )

    /**
     * listOfNotNull drops any entry that evaluates to null, so the topic entry vanishes if
     * topic.link is ever null; with the link set above, the list holds three items: the topic
     * action, the share action and the custom item. The first two come from the
     * PromoType.AdsSmall.DefaultMenuActions helpers via toMenuData, while the custom item builds
     * PromoType.AdsSmall.MenuData directly with its own label and link. This one list is passed to
     * every sample, including those whose own topic is null, so the menu contents come from the
     * class-level topic rather than from each sample's topic argument.
     */
    private val menuItems = listOfNotNull(
        // The topic entry is only offered when the topic has a link
        topic.link?.let { PromoType.AdsSmall.DefaultMenuActions.Topic.toMenuData("Go to ${topic.title}", it) },
        PromoType.AdsSmall.DefaultMenuActions.Share.toMenuData("Share", Link(listOf(Payload("url", "www.shareAdsSmallPromoUrl.com")))),
        PromoType.AdsSmall.MenuData("Custom item", Link(listOf(Payload("url", "www.customItem.com")))),
    )

    /**
     * Fifteen samples, all constructed once when the class is instantiated, because sequenceOf
     * wraps its arguments rather than building them lazily. Most samples share the same 3200x1800
     * image, a single 600px width and PromoPlugin.defaultAspectRatio, so the case under test is
     * the field that differs. For example, "Live Badge Promo" and "Live-Headline Promo" share the
     * LIVE badge, but the second also adds the topic, a timestamp and video media. "No image"
     * passes image = null. "No Topic" is the only sample with a different duration, "0:40" with
     * the long form "40 seconds". The last two samples use a 3200x3200 image with a square
     * aspectRatio and differ only in containerAspectRatio: the first leaves it unset, and the
     * second sets it to square so the container matches the image.
     */
    private val captionedContents = sequenceOf(
        CaptionedContent(
            captionText = "Single Headline Promo",
            content = PromoData(
                contents = "This is a small promo.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Short Headline Promo",
            content = PromoData(
                contents = "This is a small promo headline.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Long Headline Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line. It has a lengthy text for " +
                    "headline.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Topic Headline Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Live Badge Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Breaking Badge Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Live-Headline Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = TitleBadge(type = TitleBadgeType.Live, text = "LIVE"),
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Video,
                        label = "Watch",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Breaking-Headline Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Audio,
                        label = "Listen",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Full Promo",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = TitleBadge(type = TitleBadgeType.Breaking, text = "BREAKING"),
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Audio,
                        label = "Listen",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "No Media",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = null,
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "No Timestamp",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = null,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Video,
                        label = "Watch",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "No Topic",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/1800",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = PromoPlugin.defaultAspectRatio,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = null,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Audio,
                        label = "Listen",
                    ),
                    duration = Duration(
                        shortDisplay = "0:40",
                        longInAccurateDisplay = "40 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "No image",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = null,
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Video,
                        label = "Watch",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Non-landscape image in landscape container",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/3200",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = AppCoreTheme.aspectRatios.square,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Video,
                        label = "Watch",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
        CaptionedContent(
            captionText = "Non-landscape image in own container",
            content = PromoData(
                contents = "This is a small promo headline. It may span more than one line.",
                promoType = PromoType.AdsSmall(
                    image = PromoImage(
                        imageUrl = "https://picsum.photos/3200/3200",
                        metadata = PromoImage.Metadata(
                            widthPx = listOf(600),
                            aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                                aspectRatio = AppCoreTheme.aspectRatios.square,
                                containerAspectRatio = AppCoreTheme.aspectRatios.square,
                            ),
                        ),
                    ),
                    badge = null,
                    topic = topic,
                    onContextClicked = Link(listOf(Payload("url", "www.adsContextMenuClick.com"))),
                    onLongClickLink = Link(listOf(Payload("url", "www.adsLongClickMenuLink.com"))),
                    menuItems = menuItems,
                ),
                link = Link(listOf(Payload("url", "www.promoCardClick.com"))),
                timestamp = PreviewLastUpdated.timestamp,
                media = MediaType(
                    avType = AVTypeData(
                        avType =AVTypeData.AVType.Video,
                        label = "Watch",
                    ),
                    duration = Duration(
                        shortDisplay = "30 secs",
                        longInAccurateDisplay = "30 seconds",
                    )
                ),
                contentPadding = Spacing.Theme,
                percentageHorizontalPadding = Spacing.Theme,
            ),
        ),
    )

    /**
     * Returns the same sequence instance on every read. A sequence from sequenceOf is backed by
     * its fixed elements, so callers can iterate it more than once and always get the same fifteen
     * samples in declaration order.
     */
    override val values: Sequence<CaptionedContent<PromoData>>
        get() = captionedContents
}

/*
 * Builds eight captioned PromoData samples of the Medium promo type for previews, each pairing the
 * data with a caption that names its case. The first sample sets a topic, image, timestamp and
 * video media type. Each later sample changes one or two inputs from that: a Live or Breaking
 * title badge, no media type, a null timestamp, topic or image, or image aspect ratio data that is
 * null, the plugin default, or square. All samples share the same headline, one Topic object, a
 * single url link payload, a Theme drag handle and a None separator, so rendered previews differ
 * only in the varied fields.
 */
package uk.co.quarator.appcore.renderer.component.promo.mediumpromo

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
 * Subclasses PreviewData with PromoData as its item type, and its only public output is the
 * overridden values. Property initialisers run in declaration order, and values reads topic while
 * it is being built. If topic were moved below values, it would still be null when the samples are
 * created.
 */
class MediumPromoPreviewData : PreviewData<PromoData>() {
  /**
   * Seven of the eight samples share this object, and only the No Topic case passes null. Because
   * those samples hold this same instance, changing its title, link or accessibility label changes
   * all of them at once. Its link carries one payload, keyed url.
   */
  private val topic = Topic(
    title = "Topic Title",
    link = Link(payloads = listOf(Payload("url", "www.mediumPromoTopic.com"))),
    accessibilityLabel = "In the section Topic Title."
  )

  /**
   * sequenceOf takes its items as ordinary arguments, so every PromoData is built when the class
   * is constructed, in caption order. The aspect ratio data varies in three ways. Full Promo, No
   * timestamp and No Topic set the default to PromoPlugin.defaultAspectRatio. Live and Breaking
   * set the default to null. The two non-landscape cases pass square positionally, once alone and
   * once twice. Live is the only sample with a null mediaType, and No image is the only one with a
   * null image. Audio samples pair Listen with a 40 second duration, and video samples pair Watch
   * with 30 seconds.
   */
  override val values = sequenceOf(
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3200/1800",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                default = PromoPlugin.defaultAspectRatio
              )
            )
          ),
          topic = topic,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Video, "Watch"),
          duration = Duration("0:30", "30 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "Full Promo"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3201/1801",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                default = null
              )
            )
          ),
          topic = topic,
          badge = TitleBadge(TitleBadgeType.Live, "LIVE")
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = null,
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "Live"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3202/1802",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                default = null
              )
            )
          ),
          topic = topic,
          badge = TitleBadge(TitleBadgeType.Breaking, "BREAKING")
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Audio, "Listen"),
          duration = Duration("0:40", "40 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "Breaking"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3203/1803",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                default = PromoPlugin.defaultAspectRatio
              )
            )
          ),
          topic = topic,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = null,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Video, "Watch"),
          duration = Duration("0:30", "30 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "No timestamp"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3204/1804",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                default = PromoPlugin.defaultAspectRatio
              )
            )
          ),
          topic = null,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Audio, "Listen"),
          duration = Duration("0:40", "40 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "No Topic"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = null,
          topic = topic,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Video, "Watch"),
          duration = Duration("0:30", "30 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "No image"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3200/3200",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                AppCoreTheme.aspectRatios.square,
              )
            )
          ),
          topic = topic,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Video, "Watch"),
          duration = Duration("0:30", "30 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "Non-landscape image in landscape container"
    ),
    CaptionedContent(
      PromoData(
        title = "This is a medium promo headline. It may span more than one line.",
        type = PromoType.Medium(
          image = PromoImage(
            url = "https://picsum.photos/3200/3200",
            metadata = PromoImage.Metadata(
              supportedWidths = listOf(600),
              aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(
                AppCoreTheme.aspectRatios.square,
                AppCoreTheme.aspectRatios.square
              )
            )
          ),
          topic = topic,
          badge = null
        ),
        link = Link(payloads = listOf(Payload("url", "www.mediumPromo.com"))),
        timestamp = PreviewLastUpdated.timestamp,
        mediaType = MediaType(
          avTypeData = AVTypeData(AVType.Video, "Watch"),
          duration = Duration("0:30", "30 seconds")
        ),
        dragHandle = Spacing.Theme,
        separator = Spacing.None
      ),
      "Non-landscape image in own container"
    )
  )
}

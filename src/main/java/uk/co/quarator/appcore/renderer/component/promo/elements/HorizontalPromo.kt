/*
 * Renders a promo as a row with an image box on the left and a text column on the right.
 * HorizontalPromo wraps everything in BoxWithConstraints so that HorizontalPromoContent can read
 * the available maxWidth. The image width is that width minus the gap, times the width fraction,
 * and its height follows from the container aspect ratio. The text column is at least as tall as
 * the image, and SpaceBetween pushes the attribution to its bottom.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.LargeHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.ImageAndMediaPageIndicatorContainer
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The modifier reaches the inner Row, not the BoxWithConstraints, so padding in it does not shrink
 * the maxWidth that the image size is worked out from.
 */
@Composable
internal fun HorizontalPromo(
    title: String,
    largeHeadline: Boolean,
    image: PromoImage?,
    topic: Topic?,
    subtitle: String?,
    badge: TitleBadge?,
    largeBadge: Boolean,
    timestamp: TimestampData?,
    mediaType: MediaType?,
    hasMedia: Boolean,
    widthFraction: Float,
    gap: Dp,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    BoxWithConstraints {
        HorizontalPromoContent(
            image = image,
            itemGap = gap,
            imageWidthFraction = widthFraction,
            modifier = modifier,
            onPromoClick = onPromoClick,
            mediaType = mediaType,
            hasMedia = hasMedia,
            badge = badge,
            topic = topic,
            timestamp = timestamp,
            onAttributionClick = onAttributionClick,
            largeHeadline = largeHeadline,
            title = title,
            subtitle = subtitle,
            largeBadge = largeBadge,
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.HorizontalPromoContent(
    image: PromoImage?,
    itemGap: Dp,
    imageWidthFraction: Float,
    modifier: Modifier,
    onPromoClick: () -> Unit,
    mediaType: MediaType?,
    hasMedia: Boolean,
    badge: TitleBadge?,
    topic: Topic?,
    timestamp: TimestampData?,
    onAttributionClick: () -> Unit,
    largeHeadline: Boolean,
    title: String,
    subtitle: String?,
    largeBadge: Boolean,
) {
    // Falls back to the plugin default when the image, its metadata or its aspect ratio data is
    // null; the same ratio sizes the box and goes to the image container.
    val containerAspectRatioResolved: Float =
        image?.metadata?.aspectRatioData?.containerAspectRatioResolved
            ?: PromoPlugin.defaultAspectRatio

    val scrollSafeWidth = maxWidth.value

    // The image takes a fraction of the width left after the gap between image and text
    val scrollSafeScreenContentWidth = scrollSafeWidth - itemGap.value
    // Example: maxWidth 360dp with a 16dp gap leaves 344; a fraction of 0.4 gives an image 137.6dp
    // wide.
    val imageWidth = scrollSafeScreenContentWidth * imageWidthFraction
    // The ratio is width over height, so 137.6 / (16/9) gives a box about 77.4dp tall.
    val containerHeight = imageWidth.div(containerAspectRatioResolved)

    // The whole row is one click target, and spacedBy uses the same itemGap that was taken off the
    // width, so image, gap and text add up to the available width.
    Row(
        modifier
            .accessibleClickable(onPromoClick)
            .background(AppCoreTheme.colors.surface),
        Arrangement.spacedBy(itemGap),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            Modifier
                .size(
                    imageWidth.dp,
                    containerHeight.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            val imageAspectRatio = image?.metadata?.aspectRatioData?.imageAspectRatioResolved
            val supportedWidths = image?.metadata?.supportedWidths

            ImageAndMediaPageIndicatorContainer(
                imageUrl = image?.url,
                imageAspectRatio = imageAspectRatio,
                containerAspectRatio = containerAspectRatioResolved,
                supportedWidths = supportedWidths,
                type = mediaType,
                showMediaPageIndicator = hasMedia,
                liveLabel = badge?.type == TitleBadgeType.Live,
            )
        }

        Column(
            Modifier
                .heightIn(containerHeight.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge, headline and subtitle sit together in this inner column at the top,
            // separate from the attribution.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                badge?.let {
                    TitleBadge(
                        type = it.type,
                        label = it.title,
                        size = if (largeBadge) TitleBadgeSize.Large else TitleBadgeSize.Small,
                        modifier = Modifier.padding(bottom = AppCoreTheme.spacing.static1),
                    )
                }

                if (largeHeadline) {
                    LargeHeadline(title)
                } else {
                    MediumHeadline(title)
                }

                subtitle?.let {
                    Text(
                        modifier = Modifier.padding(top = AppCoreTheme.spacing.static3),
                        text = it,
                        color = AppCoreTheme.colors.onSurfaceVariant,
                        style = AppCoreTheme.typography.bodyMedium
                    )
                }
            }

            // Attribution appears when the topic has a non-blank title or a timestamp exists; if
            // only the timestamp is present, the topic title, possibly blank or null, is still
            // passed through.
            if (!topic?.title.isNullOrBlank() || timestamp != null) {
                PromoAttribution(
                    topic = topic?.title,
                    topicContentDescription = topic?.contentDescription,
                    timestampData = timestamp,
                    modifier = Modifier.padding(top = AppCoreTheme.spacing.static05),
                    onAttributionClick = onAttributionClick
                )
            }
        }
    }
}

/*
 * Draws a promo card as one clickable column, with the media image on top, then an optional badge,
 * the headline, an optional description and, when there is anything to show, an attribution row.
 * The image metadata sets both the image and container aspect ratios, and only the container ratio
 * has a fallback. A tap anywhere on the card calls onPromoClick, while the attribution row gets
 * its own onAttributionClick handler. The inner column holds the top content, so SpaceBetween can
 * push the attribution to the bottom when the card is given extra height.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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

@Composable
internal fun VerticalPromo(
    title: String,
    largeHeadline: Boolean,
    image: PromoImage?,
    description: String?,
    topic: Topic?,
    badge: TitleBadge?,
    largeBadge: Boolean,
    data: TimestampData?,
    type: MediaType?,
    showMediaIndicator: Boolean,
    spacerHeight: Dp,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit
) {
    // If the image, its metadata or the aspect-ratio data is null, the container falls back to
    // PromoPlugin.defaultAspectRatio, so the image slot keeps a shape even without an image. The
    // image ratio below is passed on as it is and may be null.
    val containerAspectRatioResolved = image?.metadata?.aspectRatioData?.containerAspectRatioResolved
        ?: PromoPlugin.defaultAspectRatio
    // Click handling and the surface background sit on the outer column, so the whole card,
    // attribution included, is one tap target for onPromoClick.
    Column(
        modifier = modifier
            .accessibleClickable(
                onClick = onPromoClick
            )
            .background(AppCoreTheme.colors.surface),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // liveLabel is true only when a badge is present and its type is Live, so a null badge
            // gives false.
            ImageAndMediaPageIndicatorContainer(
                imageUrl = image?.url,
                imageAspectRatio = image?.metadata?.aspectRatioData?.imageAspectRatioResolved,
                containerAspectRatio = containerAspectRatioResolved,
                supportedWidths = image?.metadata?.supportedWidths,
                type = type,
                showMediaPageIndicator = showMediaIndicator,
                liveLabel = (badge?.type == TitleBadgeType.Live)
            )

            Spacer(modifier = Modifier.height(spacerHeight))

            // The badge carries its own bottom padding, so without a badge the headline sits
            // straight under the spacer.
            badge?.let {
                TitleBadge(
                    type = it.type,
                    label = it.title,
                    size = if (largeBadge) TitleBadgeSize.Large else TitleBadgeSize.Small,
                    modifier = Modifier.padding(bottom = AppCoreTheme.spacing.static1)
                )
            }

            if (largeHeadline) {
                LargeHeadline(headline = title)
            } else {
                MediumHeadline(headline = title)
            }

            // Only a null description is skipped; an empty string still draws a Text along with
            // its top padding.
            description?.let {
                Text(
                    text = description,
                    modifier = Modifier.padding(top = AppCoreTheme.spacing.static2),
                    color = AppCoreTheme.colors.onSurfaceVariant,
                    style = AppCoreTheme.typography.bodyMedium
                )
            }
        }

        // A null topic or a blank title counts as no title, so the row shows only for a non-blank
        // title or a non-null timestamp. For example, a topic titled "  " with null data hides it.
        if (!topic?.title.isNullOrBlank() || data != null) {
            PromoAttribution(
                topic?.title,
                topic?.contentDescription,
                data,
                Modifier.padding(top = AppCoreTheme.spacing.static05),
                onAttributionClick = onAttributionClick
            )
        }
    }
}

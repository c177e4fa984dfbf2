/*
 * Renders a clickable promo card with an image and, at its bottom edge, a title overlay with a
 * gradient behind it, all drawn under a dark service theme. ImagePromo sets the card's clipping,
 * border, click handling and one merged accessibility label. ImagePromoContent stacks the image
 * and the TextAndGradientContainer inside that Box.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.layout.ContentScale
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImageWithAspectRatio
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

@Composable
fun ImagePromo(
    title: String,
    image: PromoImageWithAspectRatio,
    data: TimestampData?,
    type: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
) {
    // The clip comes before the border, so the content's corners follow the medium shape that the
    // border also traces.
    Box(
        modifier = modifier
            .testTag("ImagePromo")
            .clip(AppCoreTheme.shapes.medium)
            .border(
                width = AppCoreTheme.sizes.outlineXSmall,
                color = AppCoreTheme.colors.outlineVariant,
                shape = AppCoreTheme.shapes.medium,
            )
            .height(IntrinsicSize.Max)
            .accessibleClickable(onClick = onPromoClick)
            .clearAndSetSemantics { applyContentDescription(type, title, data) },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Forces dark colours for the overlay while keeping the current service's theme.
        ApplyServiceTheme(
            service = AppCoreTheme.currentService,
            mode = ColourMode.Dark,
        ) {
            ImagePromoContent(image, title, data, type)
        }
    }
}

private fun SemanticsPropertyReceiver.applyContentDescription(
    type: MediaType?,
    title: String,
    data: TimestampData?,
) {
    // Null parts are dropped. For example, type "Watch", title "Promo" and no timestamp give
    // "Watch, Promo" with joinToString's default ", " separator.
    contentDescription = listOfNotNull(
        type?.contentDescription,
        title,
        data?.contentDescription,
    ).joinToString()
}

@Composable
private fun ImagePromoContent(
    ratio: PromoImageWithAspectRatio,
    title: String,
    data: TimestampData?,
    type: MediaType?,
) {
    Image(
        url = ratio.url,
        altText = null,
        aspectRatio = ratio.metadata.aspectRatio,
        widths = ratio.metadata.supportedWidths,
        contentScale = ContentScale.Fit,
    )

    // Drawn after the image, so with bottom-centre alignment it overlays the image's lower part.
    TextAndGradientContainer(
        title = title,
        data = data,
        type = type,
    )
}

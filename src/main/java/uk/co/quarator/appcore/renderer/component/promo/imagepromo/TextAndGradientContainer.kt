/*
 * Draws the text block that sits over the bottom of an image promo. A Box stacks a gradient layer
 * under a Column that holds the optional media indicator, the title and the optional timestamp.
 * The Column's content decides the Box's size. The gradient then stretches to that size, so the
 * backdrop grows with the text.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The bottom of an image promo: a gradient into the surface colour (at the plugin's alpha) behind
 * the media indicator, the title and the timestamp.
 */
@Composable
fun TextAndGradientContainer(
    title: String,
    data: TimestampData?,
    type: MediaType?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth().testTag("TextAndGradientContainer")) {
        // The gradient is declared before the Column so it is drawn underneath it. With
        // matchParentSize it takes the Box's size, which the Column sets, so the gradient never
        // makes the block any taller.
        GradientContainer(
            color = AppCoreTheme.colors.surface.copy(alpha = PromoPlugin.defaultImagePromoGradientBackgroundAlpha),
            modifier = Modifier.matchParentSize(),
        )
        Column(
            modifier = Modifier.padding(AppCoreTheme.spacing.static2),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        ) {
            // With no media type the indicator is skipped, and the title becomes the first row.
            type?.let {
                // The column's padding already spaces this indicator and the gradient already
                // backs it. So it uses the NoPadding layout with a transparent background.
                MediaPageIndicator(
                    mediaPageIndicatorType = MediaPageIndicatorType.NoPadding,
                    avType = it.avTypeData.avType,
                    avContentDescription = it.contentDescription,
                    duration = it.duration,
                    iconColor = AppCoreTheme.colors.onSurface,
                    backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
                )
            }
            Text(text = title, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.titleMedium)
            // A null timestamp leaves the title as the last row, and static1 spacing still
            // separates the rows that remain.
            data?.let {
                Text(text = it.text, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodySmall)
            }
        }
    }
}

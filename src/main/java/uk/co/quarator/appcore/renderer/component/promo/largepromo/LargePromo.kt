/*
 * Renders a large promo in a vertical layout by passing its content and callbacks to
 * VerticalPromo, with three boolean flags fixed to true and the theme's static3 spacing step.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.VerticalPromo
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun LargePromo(
    title: String,
    image: PromoImage?,
    subtitle: String?,
    topic: Topic?,
    badge: TitleBadge?,
    timestampData: TimestampData?,
    mediaType: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // Positional arguments follow VerticalPromo's order, with subtitle before topic, unlike the
    // horizontal variant. No image width is passed, and the caller's modifier is tagged LargePromo
    // so tests can locate it.
    VerticalPromo(
        title,
        true,
        image,
        subtitle,
        topic,
        badge,
        true,
        timestampData,
        mediaType,
        true,
        AppCoreTheme.spacing.static3,
        modifier.testTag("LargePromo"),
        onPromoClick,
        onAttributionClick,
    )
}

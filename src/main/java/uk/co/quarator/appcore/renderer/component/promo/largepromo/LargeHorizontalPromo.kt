/*
 * Renders a large promo in a horizontal layout by passing its content and click callbacks to
 * HorizontalPromo. Three boolean flags are fixed to true, the image width to PromoPlugin's default
 * large-promo percentage, and the spacing to the theme's static4 step.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.HorizontalPromo
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun LargeHorizontalPromo(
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
    // Arguments are positional, so each must stay in the order HorizontalPromo declares; here
    // topic comes before subtitle. The caller's modifier gets a LargeHorizontalPromo test tag
    // appended so UI tests can find it.
    HorizontalPromo(
        title,
        true,
        image,
        topic,
        subtitle,
        badge,
        true,
        timestampData,
        mediaType,
        true,
        PromoPlugin.defaultLargePromoImageWidthPercentage,
        AppCoreTheme.spacing.static4,
        modifier.testTag("LargeHorizontalPromo"),
        onPromoClick,
        onAttributionClick,
    )
}

/*
 * Renders a compact promo by handing all content and both click callbacks to HorizontalPromo,
 * fixing largeHeadline to false, taking the image width fraction from PromoPlugin's small-promo
 * default and the gap from the theme's static2 spacing, and adding a "SmallPromo" test tag to the
 * caller's modifier.
 */
package uk.co.quarator.appcore.renderer.component.promo.smallpromo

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

/**
 * The null after topic and the false values after badge and after mediaType are passed by
 * position, so they bind to whatever HorizontalPromo declares at those slots; the caller's type
 * parameter arrives there as mediaType.
 */
@Composable
fun SmallPromo(
    title: String,
    image: PromoImage?,
    topic: Topic?,
    badge: TitleBadge?,
    timestamp: TimestampData?,
    type: MediaType?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) = HorizontalPromo(
    title = title,
    largeHeadline = false,
    image = image,
    topic = topic,
    null,
    badge = badge,
    false,
    timestamp = timestamp,
    mediaType = type,
    false,
    widthFraction = PromoPlugin.defaultSmallPromoImageWidthPercentage,
    gap = AppCoreTheme.spacing.static2,
    modifier = modifier.testTag("SmallPromo"),
    onPromoClick = onPromoClick,
    onAttributionClick = onAttributionClick,
)

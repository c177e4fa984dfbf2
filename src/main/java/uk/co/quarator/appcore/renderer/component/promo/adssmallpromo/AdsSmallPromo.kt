/*
 * Draws the small ad promo by delegating to AdsHorizontalPromo with fixed small-layout settings.
 * These are static2 spacing, the plugin's 0.43 image width fraction and an "AdsSmallPromo" test
 * tag added to the caller's modifier.
 */
package uk.co.quarator.appcore.renderer.component.promo.adssmallpromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.contextmenu.data.MenuItemData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.AdsHorizontalPromo
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun AdsSmallPromo(
    title: String,
    image: PromoImage?,
    topic: Topic?,
    badge: TitleBadge?,
    timestamp: TimestampData?,
    mediaType: MediaType?,
    contextualMenuItems: List<MenuItemData>?,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onContextMenuClick: () -> Unit,
    onCardLongClick: () -> Unit,
) {
    // Arguments are passed by position, so their order must match AdsHorizontalPromo's parameter
    // list. The fourth argument is always null here, and the three callbacks are passed through
    // unchanged.
    AdsHorizontalPromo(
        title,
        image,
        topic,
        null,
        badge,
        timestamp,
        mediaType,
        AppCoreTheme.spacing.static2,
        PromoPlugin.defaultSmallPromoImageWidthPercentage,
        contextualMenuItems,
        modifier.testTag("AdsSmallPromo"),
        onPromoClick,
        onContextMenuClick,
        onCardLongClick,
    )
}

/*
 * Renders promo data by handing it to PromoComposable and turning each click into an OpenLinkEvent
 * sent to the renderer's event receiver. The companion object holds defaults that other promo
 * composables read: image width fractions, gradient sizing, a 16:9 aspect ratio, a seven-day
 * absolute time window and the current clock. It also has a helper that maps small-ad context menu
 * entries to menu items.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.atoms.contextmenu.data.MenuItemData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.appcore.renderer.utilities.timestamp.defaultClockCurrentTime
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

class PromoPlugin : RendererPlugin<PromoData>, ResponsiveLayoutPlugin {
    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val defaultLargePromoImageWidthPercentage: Float = 0.5f
        @Suppress("MemberVisibilityCanBePrivate")
        const val defaultSmallPromoImageWidthPercentage: Float = 0.43f
        @Suppress("MemberVisibilityCanBePrivate")
        const val defaultImagePromoGradientHeightPercentage: Float = 0.33333334f
        const val defaultImagePromoGradientBackgroundAlpha: Float = 0.7f
        /**
         * The window spans 604,800,000 ms, which is 7 × 86,400,000 ms, or seven days.
         */
        val defaultAbsoluteTimeData: LastUpdated.AbsoluteTimeData =
            LastUpdated.AbsoluteTimeData(
                numberOfDaysInMillis = 604_800_000L,
                barrierDateInFuture = false,
            )

        /**
         * This is a getter, not a stored value, so each read returns whatever
         * defaultClockCurrentTime holds at that moment.
         */
        val defaultCurrentTime: CurrentTime
            get() = defaultClockCurrentTime

        @Suppress("MemberVisibilityCanBePrivate")
        val defaultAspectRatio: Float = AppCoreTheme.aspectRatios.w16h9

        // Each menu entry reports its own link when clicked.
        internal fun PromoType.AdsSmall?.mapContextualMenuItems(onContextMenuClick: (Link) -> Unit): List<MenuItemData>? =
            this?.contextualMenuItems?.map {
                // The helper yields null, not an empty list, when either the receiver or its
                // contextualMenuItems is null.
                MenuItemData(
                    title = it.title,
                    leadingIcon = it.leadingIcon,
                    trailingIcon = it.trailingIcon,
                ) { onContextMenuClick(it.link) }
            }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun AppCoreRenderer.openLink(link: Link) {
        // Because this extension is declared inside PromoPlugin, it can only be called in the
        // plugin's scope. It wraps the link in an OpenLinkEvent and leaves the renderer's event
        // receiver to act on it.
        eventReceiver.handleEvent(
            OpenLinkEvent(link),
        )
    }

    @Composable
    override fun Composable(data: PromoData, renderer: AppCoreRenderer) {
        // Promo clicks always open data.link. Topic clicks do nothing when the promo type has no
        // topicLink, and the menu-item and long-click callbacks ignore a null link.
        PromoComposable(
            promoData = data,
            onPromoClick = { renderer.openLink(data.link) },
            onTopicClick = { data.promoType.topicLink?.let { renderer.openLink(it) } },
            onContextMenuItemClick = { link -> link?.let { renderer.openLink(it) } },
            onCardLongClick = { link -> link?.let { renderer.openLink(it) } },
        )
    }
}

/*
 * Chooses how a large promo is laid out per device. The same arguments feed both a vertical
 * LargePromo and a LargeHorizontalPromo, and isHorizontal decides which one the expanded layout
 * gets.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * description is forwarded as subtitle and timestamp as timestampData; every other argument keeps
 * its name.
 */
@Composable
fun PromoPlugin.SelectLargePromo(
    title: String,
    description: String?,
    image: PromoImage?,
    topic: Topic?,
    badge: TitleBadge?,
    timestamp: TimestampData?,
    mediaType: MediaType?,
    isHorizontal: Boolean,
    modifier: Modifier = Modifier,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // Both lambdas receive the same modifier and callbacks, so the caller's modifier and click
    // handling apply whichever layout is shown.
    val largeContent =
        @Composable {
            LargePromo(
                title = title,
                image = image,
                subtitle = description,
                topic = topic,
                badge = badge,
                timestampData = timestamp,
                mediaType = mediaType,
                modifier = modifier,
                onPromoClick = onPromoClick,
                onAttributionClick = onAttributionClick,
            )
        }
    // The horizontal variant is reachable only through expandedLayout when isHorizontal is true.
    val largeHorizontalContent =
        @Composable {
            LargeHorizontalPromo(
                title = title,
                image = image,
                subtitle = description,
                topic = topic,
                badge = badge,
                timestampData = timestamp,
                mediaType = mediaType,
                modifier = modifier,
                onPromoClick = onPromoClick,
                onAttributionClick = onAttributionClick,
            )
        }

    // defaultLayout is always the vertical promo. For example, isHorizontal = false puts the
    // vertical promo in both slots, while true swaps only the expanded slot to the horizontal one.
    LayoutPerDevice(
        defaultLayout = largeContent,
        expandedLayout = if (!isHorizontal) largeContent else largeHorizontalContent,
    )
}

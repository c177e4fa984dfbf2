/*
 * Chooses and draws one promo layout from PromoData. The timestamp, if any, is formatted into
 * shown and spoken forms with PromoPlugin's default clock and absolute-time data, and the chosen
 * layout sits in a Column padded by the outer spacing. The promo type picks the Large, Medium,
 * Small, Image, AdsSmall or inline list layout, each sized through its Behaviour modifier; click
 * callbacks are passed through, with AdsSmall's long press and menu items given their links.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.adssmallpromo.AdsSmallPromo
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.imagepromo.ImagePromo
import uk.co.quarator.appcore.renderer.component.promo.largepromo.SelectLargePromo
import uk.co.quarator.appcore.renderer.component.promo.mediumpromo.MediumPromo
import uk.co.quarator.appcore.renderer.component.promo.smallpromo.SmallPromo
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Draws a promo in the layout its type names, inside its outer spacing and sized by its
 * behaviour. The timestamp is shown short and read out long, by the plugin's clock and barrier.
 */
@Composable
internal fun PromoPlugin.PromoComposable(
    promoData: PromoData,
    onPromoClick: () -> Unit,
    onTopicClick: () -> Unit,
    onContextMenuItemClick: (Link?) -> Unit,
    onCardLongClick: (Link?) -> Unit,
) {
    // Both strings are made from the same current time and absolute-time data, so the shown text
    // and the spoken text describe the same moment; a promo without a timestamp passes null on to
    // its layout.
    val timestamp = promoData.timestamp?.let {
        TimestampData(
            text = it.toTimestamp(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
            contentDescription = it.toTimestampContentDescription(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
        )
    }
    // Built from the promo's own horizontal and vertical outer spacing and applied as padding
    // around whichever layout is chosen.
    val spacing = CellSpacing(
        horizontalOuterSpacing = promoData.horizontalOuterSpacing,
        verticalOuterSpacing = promoData.verticalOuterSpacing,
    )
    val title = promoData.title
    val media = promoData.mediaType
    Column(Modifier.padding(spacing.outerSpacing())) {
        // Large alone also gets the description and whether an expanded screen may lay it out
        // horizontally; Image gets no topic, badge or attribution click. For AdsSmall,
        // with(PromoPlugin) brings mapContextualMenuItems into scope, and the long press hands on
        // the type's onLongClickLink, which may be null.
        when (val type = promoData.promoType) {
            is PromoType.Large -> SelectLargePromo(
                title, type.description, type.image, type.topic, type.titleBadge, timestamp, media,
                isHorizontal = type.allowHorizontalLayoutForExpanded,
                modifier = type.behaviour.modifier(),
                onPromoClick = onPromoClick,
                onAttributionClick = onTopicClick,
            )
            is PromoType.Medium -> MediumPromo(
                title, type.image, type.topic, type.titleBadge, timestamp, media,
                modifier = type.behaviour.modifier(),
                onPromoClick = onPromoClick,
                onAttributionClick = onTopicClick,
            )
            is PromoType.Small -> SmallPromo(
                title, type.image, type.topic, type.titleBadge, timestamp, media,
                modifier = type.behaviour.modifier(),
                onPromoClick = onPromoClick,
                onAttributionClick = onTopicClick,
            )
            is PromoType.Image -> ImagePromo(
                title, type.image, timestamp, media,
                modifier = type.behaviour.modifier(),
                onPromoClick = onPromoClick,
            )
            is PromoType.AdsSmall -> AdsSmallPromo(
                title, type.image, type.topic, type.titleBadge, timestamp, media,
                contextualMenuItems = with(PromoPlugin) { type.mapContextualMenuItems(onContextMenuItemClick) },
                modifier = type.behaviour.modifier(),
                onPromoClick = onPromoClick,
                onContextMenuClick = {},
                onCardLongClick = { onCardLongClick(type.onLongClickLink) },
            )
            is PromoType.List -> Column(
                type.behaviour.modifier().testTag("ListPromo").accessibleClickable(onClick = onPromoClick),
            ) {
                // The list layout is built inline: optional badge, medium headline, then
                // attribution, all inside one clickable Column, so a tap anywhere in it opens the
                // promo.
                type.titleBadge?.let {
                    TitleBadge(it.type, it.title, TitleBadgeSize.Small, Modifier.padding(bottom = AppCoreTheme.spacing.static1))
                }
                MediumHeadline(title)
                // The attribution row is drawn when there is a non-blank topic title or a
                // timestamp; e.g. a topic of "  " with no timestamp draws nothing, while the same
                // topic with a timestamp draws just the timestamp, since PromoAttribution drops
                // blank topics itself.
                if (!type.topic?.title.isNullOrBlank() || timestamp != null) {
                    PromoAttribution(
                        type.topic?.title, type.topic?.contentDescription, timestamp,
                        Modifier.padding(top = AppCoreTheme.spacing.static05),
                        onAttributionClick = onTopicClick,
                    )
                }
            }
        }
    }
}

/**
 * Maps a promo's Behaviour to its size: WrapContent keeps its natural size, ExpandHorizontally
 * fills the width, ExpandFully fills width and height. Being an expression, the when fails to
 * compile if a Behaviour is left out.
 */
internal fun Behaviour.modifier(): Modifier = when (this) {
    Behaviour.WrapContent -> Modifier
    Behaviour.ExpandHorizontally -> Modifier.fillMaxWidth()
    Behaviour.ExpandFully -> Modifier.fillMaxSize()
}

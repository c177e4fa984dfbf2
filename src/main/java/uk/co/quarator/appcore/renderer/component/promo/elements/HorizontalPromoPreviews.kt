/*
 * Renders two IDE previews of HorizontalPromo, one large and one small, each built from the first
 * sample of its preview data set. Both take the title and media type from that sample, pull the
 * image, topic and badge through a safe cast to the matching PromoType, turn an optional timestamp
 * into display text plus a content description, and pass click callbacks that do nothing. The
 * large preview formats time with PromoPlugin's default clock and absolute-time settings, while
 * the small one pairs the default clock with its own absolute-time settings.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromoPreviewData
import uk.co.quarator.appcore.renderer.component.promo.modifier
import uk.co.quarator.appcore.renderer.component.promo.smallpromo.SmallPromoPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.appcore.renderer.utilities.timestamp.defaultClockCurrentTime

@Suppress("LongMethod")
@Preview
@Composable
fun LargeHorizontalPromoPreview() {
    // first() throws if the preview data yields no samples, so this preview needs at least one
    // entry to render.
    val contentPromoData = LargePromoPreviewData().values.first().content
    // A sample that is not PromoType.Large makes image, topic, subtitle and badge all null, and
    // the promo renders without them instead of failing; a null timestamp likewise skips
    // TimestampData and leaves the promo with no timestamp.
    HorizontalPromo(
        title = contentPromoData.title,
        largeHeadline = true,
        image = (contentPromoData.promoType as? PromoType.Large)?.image,
        topic = (contentPromoData.promoType as? PromoType.Large)?.topic,
        subtitle = (contentPromoData.promoType as? PromoType.Large)?.description,
        badge = (contentPromoData.promoType as? PromoType.Large)?.titleBadge,
        largeBadge = true,
        timestamp = contentPromoData.timestamp?.let { timestamp ->
            TimestampData(
                text = timestamp.toTimestamp(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
                contentDescription = timestamp.toTimestampContentDescription(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData)
            )
        },
        mediaType = contentPromoData.mediaType,

        hasMedia = true,
        widthFraction = PromoPlugin.defaultLargePromoImageWidthPercentage,
        gap = AppCoreTheme.spacing.static4,

        modifier = Behaviour.ExpandHorizontally.modifier(),
        onPromoClick = ::onLargePromoClick,
        onAttributionClick = ::onLargePromoSecondaryClick
    )
}

/**
 * These no-op handlers are passed as function references so HorizontalPromo gets its click
 * callbacks without any effect when tapped; being private top-level functions, they are visible
 * only in this file and cannot clash with same-named handlers elsewhere.
 */
private fun onLargePromoClick() = Unit
private fun onLargePromoSecondaryClick() = Unit

@Suppress("LongMethod")
@Preview
@Composable
fun SmallHorizontalPromoPreview() {
    // As in the large preview, first() throws on an empty sample set, and a sample that is not
    // PromoType.Small leaves image, topic and badge null.
    val contentPromoData = SmallPromoPreviewData().values.first().content
    val currentTime = defaultClockCurrentTime
    // Absolute times never kick in, so the timestamp always renders as relative time
    val absoluteTimeData = LastUpdated.AbsoluteTimeData(Long.MAX_VALUE, false)
    // subtitle is fixed to null and hasMedia to false, so the small promo shows no subtitle or
    // media treatment whatever the sample holds; it also uses the small width fraction and the
    // tighter static3 gap.
    HorizontalPromo(
        title = contentPromoData.title,
        largeHeadline = false,
        image = (contentPromoData.promoType as? PromoType.Small)?.image,
        topic = (contentPromoData.promoType as? PromoType.Small)?.topic,
        subtitle = null,
        badge = (contentPromoData.promoType as? PromoType.Small)?.titleBadge,
        largeBadge = false,
        timestamp = contentPromoData.timestamp?.let { timestamp ->
            TimestampData(
                text = timestamp.toTimestamp(currentTime, absoluteTimeData),
                contentDescription = timestamp.toTimestampContentDescription(currentTime, absoluteTimeData)
            )
        },
        mediaType = contentPromoData.mediaType,

        hasMedia = false,
        widthFraction = PromoPlugin.defaultSmallPromoImageWidthPercentage,
        gap = AppCoreTheme.spacing.static3,

        modifier = Behaviour.ExpandHorizontally.modifier(),

        onPromoClick = ::onSmallPromoClick,
        onAttributionClick = ::onSmallPromoSecondaryClick
    )
}

private fun onSmallPromoClick() = Unit
private fun onSmallPromoSecondaryClick() = Unit

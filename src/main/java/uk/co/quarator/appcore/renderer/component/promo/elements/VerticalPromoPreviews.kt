/*
 * Renders IDE previews of VerticalPromo in a medium and a large form, each fed from the first
 * sample of its preview data set. Fields specific to a variant come through a safe cast to the
 * matching PromoType, an optional timestamp becomes display text plus a content description, and
 * the click callbacks do nothing. The medium preview formats time with PromoPlugin's default clock
 * and absolute-time settings, while the large one builds its own from the default clock.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromoPreviewData
import uk.co.quarator.appcore.renderer.component.promo.mediumpromo.MediumPromoPreviewData
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.appcore.renderer.utilities.timestamp.defaultClockCurrentTime

@Preview
@Composable
fun MediumVerticalPromoPreview() {
    // first() throws if the sample set is empty, and a sample that is not PromoType.Medium makes
    // image, topic and badge null.
    val contentPromoData = MediumPromoPreviewData().values.first().content
    // description is passed as null and the media indicator is turned off, so this preview shows
    // neither whatever the sample holds; spacing uses static2, one step below the large preview.
    VerticalPromo(
        title = contentPromoData.title,
        largeHeadline = false,
        image = (contentPromoData.promoType as? PromoType.Medium)?.image,
        description = null,
        topic = (contentPromoData.promoType as? PromoType.Medium)?.topic,
        badge = (contentPromoData.promoType as? PromoType.Medium)?.titleBadge,
        largeBadge = false,
        data = contentPromoData.timestamp?.let { timestamp ->
            TimestampData(
                text = timestamp.toTimestamp(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
                contentDescription = timestamp.toTimestampContentDescription(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData)
            )
        },
        type = contentPromoData.mediaType,
        showMediaIndicator = false,

        spacerHeight = AppCoreTheme.spacing.static2,

        onPromoClick = ::onMediumPromoClick,
        onAttributionClick = ::onMediumPromoSecondaryClick
    )
}

/**
 * Private top-level functions are visible only inside this file, so the large-promo handlers below
 * can reuse names declared in the horizontal previews file.
 */
private fun onMediumPromoClick() = Unit
private fun onMediumPromoSecondaryClick() = Unit

@Suppress("LongMethod")
@Preview
@Composable
fun LargeVerticalPromoPreview() {
    // A sample that is not PromoType.Large makes image, description, topic and badge all null.
    val contentPromoData = LargePromoPreviewData().values.first().content
    val currentTime = defaultClockCurrentTime
    // Absolute times never kick in, so the timestamp always renders as relative time
    val absoluteTimeData = LastUpdated.AbsoluteTimeData(Long.MAX_VALUE, false)
    // The large variant turns on the large headline, large badge and media indicator that the
    // medium preview leaves off.
    VerticalPromo(
        title = contentPromoData.title,
        largeHeadline = true,
        image = (contentPromoData.promoType as? PromoType.Large)?.image,
        description = (contentPromoData.promoType as? PromoType.Large)?.description,
        topic = (contentPromoData.promoType as? PromoType.Large)?.topic,
        badge = (contentPromoData.promoType as? PromoType.Large)?.titleBadge,
        largeBadge = true,
        data = contentPromoData.timestamp?.let { timestamp ->
            TimestampData(
                text = timestamp.toTimestamp(currentTime, absoluteTimeData),
                contentDescription = timestamp.toTimestampContentDescription(currentTime, absoluteTimeData)
            )
        },
        type = contentPromoData.mediaType,
        showMediaIndicator = true,

        spacerHeight = AppCoreTheme.spacing.static3,

        onPromoClick = ::onLargePromoClick,
        onAttributionClick = ::onLargePromoSecondaryClick
    )
}

/**
 * These no-op handlers serve LargeVerticalPromoPreview the same way the medium ones serve the
 * medium preview.
 */
private fun onLargePromoClick() = Unit
private fun onLargePromoSecondaryClick() = Unit

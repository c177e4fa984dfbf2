/*
 * Renders a billboard promo inside a cell: the data's spacing becomes a CellSpacing, and its
 * fields are flattened into plain arguments for BillboardPromo, with the three click callbacks
 * forwarded unchanged.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoCell
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
public fun BillboardPromoComposable(
    data: BillboardPromoData,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    BillboardPromoCell(
        spacing = CellSpacing(
            horizontal = data.billboardHorizontalSpacing.spacing(false),
            top = data.topOuterSpacing,
            bottom = data.bottomOuterSpacing,
        ),
    ) {
        BillboardPromo(
            headline = data.text,
            imageSrc = data.image?.source?.url,
            imageSrcSizes = data.image?.source?.supportedWidths,
            caption = data.subText,
            titleBadge = data.titleBadge,
            topic = data.topic,
            kicker = data.kicker,
            ctaText = data.cta?.text,
            service = data.cta?.service,
            billboardVignetteType = data.billboardVignetteType,
            onBillboardClick = onBillboardClick,
            onCtaClick = onCtaClick,
            onTopicClick = onTopicClick,
        )
    }
}

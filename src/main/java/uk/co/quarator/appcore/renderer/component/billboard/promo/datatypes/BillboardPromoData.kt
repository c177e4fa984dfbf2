/*
 * Holds everything needed to render a billboard promo: headline text, link, optional media and
 * labels, an optional call to action, and spacing and vignette settings.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * Only text, link, the three spacing fields and the vignette type are non-null; every other field
 * may be null.
 */
data class BillboardPromoData(
    val text: String,
    val link: Link,
    val image: BillboardImage?,
    val subText: String?,
    val titleBadge: TitleBadge?,
    val topic: Topic?,
    val kicker: String?,
    val cta: CTA?,
    val billboardHorizontalSpacing: BillboardHorizontalSpacing,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
    val billboardVignetteType: BillboardVignetteType,
) : Content

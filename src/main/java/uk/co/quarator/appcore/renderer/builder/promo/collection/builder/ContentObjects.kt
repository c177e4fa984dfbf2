package uk.co.quarator.appcore.renderer.builder.promo.collection.builder

import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The renderer models the collection builders put together: the divider between promos, a grid
 * row, and a collection's promo in each of its layouts. The collection's cell holds the outer side spacing,
 * so promos and dividers take none at their sides.
 */
object ContentObjects {

    val divider: DividerData = DividerData(
        horizontalOuterSpacing = Spacing.None,
        verticalOuterSpacing = Spacing.None,
    )

    /** A grid row with no promos yet, in the collection's colour mode; builders copy it with their row's promos. */
    fun baseGridRow(colourMode: ColourMode): GridRowData = GridRowData(
        items = emptyList(),
        horizontalOuterSpacing = Spacing.None,
        verticalOuterSpacing = Spacing.None,
        horizontalItemSpacing = Spacing.Theme,
        colourMode = colourMode,
    )

    fun smallPromo(promo: FullPromoData): PromoData =
        promo.toPromoData(PromoType.Small(image = promo.image, topic = promo.topic, titleBadge = promo.badge))

    fun mediumPromo(promo: FullPromoData): PromoData =
        promo.toPromoData(PromoType.Medium(image = promo.image, topic = promo.topic, titleBadge = promo.badge))

    /** A medium promo that shares a grid row: it fills the height its row gives it. */
    fun mediumPromoInGridRow(promo: FullPromoData): PromoData =
        promo.toPromoData(
            PromoType.Medium(
                image = promo.image,
                topic = promo.topic,
                titleBadge = promo.badge,
                behaviour = Behaviour.ExpandFully,
            ),
        )

    private fun FullPromoData.toPromoData(promoType: PromoType) = PromoData(
        title = title,
        promoType = promoType,
        link = link,
        timestamp = lastUpdated,
        mediaType = mediaInfo,
        horizontalOuterSpacing = Spacing.None,
        verticalOuterSpacing = Spacing.Theme,
    )
}

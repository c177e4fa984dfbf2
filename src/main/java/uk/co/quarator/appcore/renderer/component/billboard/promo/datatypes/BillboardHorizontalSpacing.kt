package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The billboard's side spacing on phones and on wide screens. */
data class BillboardHorizontalSpacing(
    val default: Spacing,
    val expanded: Spacing,
) {
    fun spacing(isExpanded: Boolean): Spacing = if (isExpanded) expanded else default
}

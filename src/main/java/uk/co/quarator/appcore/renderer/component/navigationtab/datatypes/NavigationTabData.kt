package uk.co.quarator.appcore.renderer.component.navigationtab.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** A row of tabs, one of them selected; each other tab opens its link. */
data class NavigationTabData(
    val tabs: List<Tab>,
    val selectedIndex: Int,
) : Content {
    data class Tab(val title: String, val link: Link)
}

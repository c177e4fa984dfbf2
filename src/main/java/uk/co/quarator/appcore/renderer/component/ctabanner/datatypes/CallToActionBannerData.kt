package uk.co.quarator.appcore.renderer.component.ctabanner.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** A banner with a title, an optional subtitle and the buttons that open their links. */
data class CallToActionBannerData(
    val title: String,
    val subtitle: String?,
    val buttons: List<Button>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    data class Button(val text: String, val link: Link)
}

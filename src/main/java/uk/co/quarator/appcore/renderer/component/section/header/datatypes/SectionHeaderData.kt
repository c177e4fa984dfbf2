package uk.co.quarator.appcore.renderer.component.section.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** A section's title with an optional subtitle, in a small or regular size; with a link it opens it. */
data class SectionHeaderData(
    val title: String,
    val subtitle: String?,
    val link: Link?,
    val size: Size,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    enum class Size { Small, Regular }
}

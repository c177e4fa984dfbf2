/*
 * Describes a topic tag to render: its text, vertical and horizontal outer spacing, and optional
 * LinkData that pairs a Link with a click label. Implementing Content lets it go wherever Content
 * is accepted.
 */
package uk.co.quarator.appcore.renderer.component.topictag.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

data class TopicTagData(
    val text: String,
    val linkData: LinkData?,
    val verticalOuterSpacing: Spacing,
    val horizontalOuterSpacing: Spacing,
) : Content {

    data class LinkData(
        val link: Link,
        val onClickLabel: String,
    )
}

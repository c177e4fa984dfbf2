package uk.co.quarator.appcore.renderer.component.eventblock.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** An event: its title, what, when and where, and the buttons that open its links. */
data class EventBlockData(
    val title: String,
    val subtitle: String?,
    val schedule: String?,
    val location: String?,
    val additionalInfo: String?,
    val buttons: List<Button>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    data class Button(val text: String, val link: Link)
}

package uk.co.quarator.appcore.renderer.component.linkblock.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/** A block of links, one row each, with the block's outer spacing. */
data class LinkBlockData(
    val items: List<LinkItem>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    /** One link: its text, where it goes, and optionally the service it belongs to and when it was updated. */
    data class LinkItem(
        val text: String,
        val link: Link,
        val serviceData: ServiceData?,
        val timestamp: LastUpdated?,
    )

    /** The service badge of a link: the service and the label shown on it. */
    data class ServiceData(
        val service: Service,
        val label: String,
    )
}

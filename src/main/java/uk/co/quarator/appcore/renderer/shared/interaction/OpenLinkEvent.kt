package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** Asks the app to open link. */
data class OpenLinkEvent(
    val link: Link,
    override val trackedEvents: List<TrackedEvent> = emptyList(),
) : InteractionEvent

package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * Event triggered on scrolling a component.
 */
data class ComponentScrollEvent (
    val scrollInfo: ScrollInfo,
    override val trackedEvents: List<TrackedEvent>
): InteractionEvent

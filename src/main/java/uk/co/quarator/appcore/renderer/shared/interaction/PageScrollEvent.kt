package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * Event triggered on scrolling a page.
 */
data class PageScrollEvent (
    val scrollInfo: ScrollInfo,
    override val trackedEvents: List<TrackedEvent>
): InteractionEvent

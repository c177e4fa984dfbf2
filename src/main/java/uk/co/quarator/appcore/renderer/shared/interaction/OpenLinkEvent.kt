package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/** Asks the app to open link. */
data class OpenLinkEvent(
    val link: AppCoreLink,
    override val trackedEvents: List<TrackedEvent> = emptyList(),
) : InteractionEvent

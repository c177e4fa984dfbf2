package uk.co.quarator.appcore.renderer.shared.interaction

import androidx.lifecycle.Lifecycle

/** The screen's lifecycle moved on (e.g. ON_RESUME); it makes no tracking calls of its own. */
data class LifecycleEvent(
    val event: Lifecycle.Event,
    override val trackedEvents: List<TrackedEvent> = emptyList(),
) : InteractionEvent

package uk.co.quarator.appcore.renderer.shared.interaction

/** An event raised by the user's action, with the tracking calls it should make. */
interface InteractionEvent {
    val trackedEvents: List<TrackedEvent>
}

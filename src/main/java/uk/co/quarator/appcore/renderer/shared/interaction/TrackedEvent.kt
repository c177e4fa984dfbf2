/*
 * Pairs an event type string with its trackers; interaction events carry lists of these.
 */
package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.Tracker

data class TrackedEvent(val type: String, val trackers: List<Tracker>)

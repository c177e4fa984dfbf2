/*
 * Snapshot of one tracked element: on screen, last event, finished.
 */
package uk.co.quarator.viewability.core.internal

import uk.co.quarator.viewability.core.Event

data class ViewabilityStatus(
    val onScreen : Boolean,
    val lastEvent: Event?,
    val isCompleted: Boolean
)

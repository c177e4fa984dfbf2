/*
 * Contract for tracking keyed elements: callers register or remove visible elements with their
 * bounds and wanted events, query their status, and pause or resume all tracking.
 */
package uk.co.quarator.viewability.core.internal

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.Event

internal interface ViewabilityService {

    fun status(key: Any): ViewabilityStatus?

    fun addVisible(
        key: Any,
        boundsInWindow: Rect,
        size: IntSize,
        requestedEvents: RequestedEvents = RequestedEvents(),
        onEvent: (Event) -> Unit,
        onComplete: () -> Unit
    )
    fun removeVisible(key: Any)

    fun pause()
    fun resume()
    fun config() : Config
}

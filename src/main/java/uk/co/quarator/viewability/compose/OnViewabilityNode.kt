/*
 * Each placement first finds the screen's service and moves the key over if the service changed.
 * It then clips the window bounds to the screen bounds and adds the key as visible or removes it.
 * Once the service's completion callback fires, the node stops reporting until the key changes.
 * update and onDetach withdraw the old key from the last service.
 */
package uk.co.quarator.viewability.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import org.koin.core.component.KoinComponent
import uk.co.quarator.viewability.core.Event
import uk.co.quarator.viewability.core.internal.RequestedEvents
import uk.co.quarator.viewability.core.internal.ViewabilityService
import uk.co.quarator.viewability.core.internal.ViewabilityServiceContainer

/**
 * Reports the part of its element inside the screen bounds ([LocalViewabilityScreenBounds], or the
 * whole window when none are given) to the screen's [ViewabilityService] on every placement.
 * The service comes from [localViewabilityService], else from the Koin container by
 * [localViewabilityScreenKey].
 */
class OnViewabilityNode(
    private var key: Any,
    private var requestedEvents: RequestedEvents,
    private var onEvent: (Event) -> Unit,
) : Modifier.Node(), GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode, KoinComponent {

    private var service: ViewabilityService? = null
    /**
     * Set by the service's completion callback; while true, every placement is ignored.
     */
    private var completed = false

    fun update(key: Any, requestedEvents: RequestedEvents, onEvent: (Event) -> Unit) {
        // A new key starts afresh: the old one is withdrawn and reporting resumes.
        if (key != this.key) {
            service?.removeVisible(this.key)
            completed = false
        }
        this.key = key
        this.requestedEvents = requestedEvents
        this.onEvent = onEvent
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (completed) return
        val current = findService() ?: return
        // Withdraws the key from an earlier service so only one service tracks it.
        if (current !== service) service?.removeVisible(key)
        service = current
        val bounds = coordinates.boundsInWindow()
        val screen = currentValueOf(LocalViewabilityScreenBounds)
        // Rect.Zero means no screen bounds were given, so the whole window box counts. Bounds
        // 0,900 to 1080,1400 inside a screen of 0,0 to 1080,1200 leave 0,900 to 1080,1200.
        val visible = if (screen == Rect.Zero) bounds else bounds.intersect(screen)
        // A detached node, or an element wholly outside the screen, counts as not visible.
        if (!coordinates.isAttached || visible.isEmpty) {
            current.removeVisible(key)
        } else {
            current.addVisible(key, visible, coordinates.size, requestedEvents, { onEvent(it) }) { completed = true }
        }
    }

    override fun onDetach() {
        // The service is forgotten, so a later placement looks it up again.
        service?.removeVisible(key)
        service = null
    }

    private fun findService(): ViewabilityService? {
        currentValueOf(localViewabilityService)?.let { return it }
        val screenKey = currentValueOf(localViewabilityScreenKey) ?: return null
        // An IllegalStateException from Koin reads as no container, so the node reports nothing.
        val container = try {
            getKoin().getOrNull<ViewabilityServiceContainer>()
        } catch (_: IllegalStateException) {
            null
        }
        return container?.serviceForKey(screenKey)
    }
}

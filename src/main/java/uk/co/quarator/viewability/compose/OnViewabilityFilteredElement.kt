/*
 * Sends viewability events to a separate callback for each event type. A single dispatcher lambda
 * forwards each Event to onServe, onView or onDwell. That dispatcher is the callback given to
 * OnViewabilityNode on both create and update, so the node sees one ordinary event handler.
 */
package uk.co.quarator.viewability.compose

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import uk.co.quarator.viewability.core.Event
import uk.co.quarator.viewability.core.internal.RequestedEvents

data class OnViewabilityFilteredElement(
    val key: Any,
    val requestedEvents: RequestedEvents,
    val onServe: (Event.Serve) -> Unit,
    val onView: (Event.View) -> Unit,
    val onDwell: (Event.Dwell) -> Unit,
) : ModifierNodeElement<OnViewabilityNode>() {
    override fun InspectorInfo.inspectableProperties() {
        name = "OnViewabilityFilteredElement"
        properties["key"] = key
        properties["onServe"] = onServe
        properties["onView"] = onView
        properties["onDwell"] = onDwell
    }

    /**
     * Built once per element instance. Each branch forwards the event as its narrowed subtype, so
     * callers get Serve, View or Dwell without casting.
     */
    private val dispatcher: (Event) -> Unit =
        { event ->
            when (event) {
                is Event.Serve -> onServe(event)
                is Event.View -> onView(event)
                is Event.Dwell -> onDwell(event)
            }
        }

    override fun create(): OnViewabilityNode = OnViewabilityNode(key, requestedEvents, dispatcher)

    override fun update(node: OnViewabilityNode) {
        node.update(key, requestedEvents, dispatcher)
    }
}

/*
 * Connects the viewability modifier to Compose: create builds an OnViewabilityNode from the key,
 * requested events and callback, and update passes new values into the existing node rather than
 * replacing it.
 */
package uk.co.quarator.viewability.compose

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import uk.co.quarator.viewability.core.Event
import uk.co.quarator.viewability.core.internal.RequestedEvents

/**
 * As a data class, equality over key, requestedEvents and onEvent decides whether Compose calls
 * update.
 */
data class OnViewabilityElement(
    val key: Any,
    val requestedEvents: RequestedEvents,
    val onEvent: (Event) -> Unit,
) : ModifierNodeElement<OnViewabilityNode>() {
    override fun InspectorInfo.inspectableProperties() {
        name = "OnViewabilityElement"
        properties["key"] = key
        properties["onEvent"] = onEvent
    }

    override fun create(): OnViewabilityNode = OnViewabilityNode(key, requestedEvents, onEvent)

    override fun update(node: OnViewabilityNode) {
        node.update(key, requestedEvents, onEvent)
    }
}

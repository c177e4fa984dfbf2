/*
 * Converts a schema TrackedEvent to the content TrackedEvent, keeping event and converting each
 * tracker through its toEntity.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

fun TrackedEvent.toEntity(): uk.co.quarator.rubik.content.TrackedEvent {
    return uk.co.quarator.rubik.content.TrackedEvent(event, trackers.map { it.toEntity() })
}

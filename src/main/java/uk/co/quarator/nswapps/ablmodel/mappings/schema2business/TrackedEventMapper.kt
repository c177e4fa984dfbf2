/*
 * Converts schema tracked events to business ones, passing each event's trackers to the tracker
 * mapper from MappingContext.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent as BusinessTrackedEvent

class TrackedEventMapper(val mappingContext: MappingContext) {
    fun map(events: List<TrackedEvent?>): List<BusinessTrackedEvent> {
        // Null entries are dropped first, so [a, null, b] yields two events.
        return events
            .filterNotNull()
            .map { BusinessTrackedEvent(it.event, mappingContext.trackerMapper().map(it.trackers)) }
    }
}

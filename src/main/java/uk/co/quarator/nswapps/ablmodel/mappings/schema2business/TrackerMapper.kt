/*
 * Copies each schema tracker's type and payload into a business Tracker, keeping list order.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as BusinessTracker

class TrackerMapper {
    fun map(trackers: List<Tracker>) = trackers.map { BusinessTracker(it.type, it.payload)  }
}

/*
 * Formats a Timestamp's publication time through the mapping context into at most one timestamp
 * item.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.timestamp.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Timestamp
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** The last update, else the first publication; neither given maps to nothing. */
class TimestampContainerMapper(private val mappingContext: MappingContext) {
    /**
     * listOfNotNull gives an empty list when lastUpdated returns null. The two spacing arguments
     * are theme spacing and then none, passed by position.
     */
    fun map(input: Timestamp): List<Content> =
        listOfNotNull(
            mappingContext.lastUpdated(input.lastPublishedInstant ?: input.firstPublishedInstant)
                ?.let { TimestampData(it, Spacing.Theme, Spacing.None) },
        )
}

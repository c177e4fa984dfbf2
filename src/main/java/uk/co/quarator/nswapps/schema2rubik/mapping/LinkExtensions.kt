package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.rubik.content.link.Destination as RubikDestination
import uk.co.quarator.rubik.content.link.Link as RubikLink
import uk.co.quarator.rubik.content.link.Tracker as RubikTracker
import uk.co.quarator.rubik.content.presentation.WebPresentation

fun Tracker.toEntity(): RubikTracker {
    // Entries with null values are dropped
    val payload: Map<String, String> = buildMap {
        this@toEntity.payload.forEach { entry ->
            entry.value?.let { value ->
                put(key = entry.key, value = value)
            }
        }
    }

    return RubikTracker(
        type = type,
        payload = payload
    )
}

internal fun Destination.toEntity(): RubikDestination {
    return RubikDestination(
        uri = url,
        presentation = presentation.toEntity()
    )
}

/**
 * Only the first destination is kept. With none, a fixed web destination of the publisher's own site (isExternal = false)
 * is used, so the result always has a destination.
 */
internal fun Link.toEntity(): RubikLink {
    val destination = destinations.firstOrNull()?.toEntity()
        ?: RubikDestination(uri = "https://www.quarator.co.uk/",
            presentation = WebPresentation(isExternal = false))
    // Null tracker entries are skipped rather than failing, and the remaining ones keep their
    // order.
    val trackers = trackers.filterNotNull().map(Tracker::toEntity)

    return RubikLink(
        destination = destination,
        trackers = trackers
    )
}

/*
 * Maps schema trackers, destinations, links and link buttons into rubik link types. A link button
 * maps its link, and the link in turn maps its destinations and trackers.
 */
package uk.co.quarator.android.followedtopics.rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination as AblDestination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link as AblLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton as AblLinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker as AblTracker
import uk.co.quarator.rubik.content.LinkButton
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation

// Entries with a null value are left out of the payload
internal fun AblTracker.toEntity() = Tracker(
    type = type,
    payload = LinkedHashMap<String, String>().also { map ->
        for ((key, value) in payload) {
            // For example, a payload of a to 1 and b to null yields a map holding only a to 1, in
            // the source order kept by LinkedHashMap.
            if (value != null) {
                map[key] = value
            }
        }
    }
)

/**
 * Only the first of a link's destinations passes through this mapper, because AblLink.toEntity
 * below ignores any later ones.
 */
internal fun AblDestination.toEntity() = Destination(
    url, presentation.toEntity()
)

// Falls back to a web destination when the link has none
internal fun AblLink.toEntity(): Link = Link(
    destinations.firstOrNull()?.toEntity()
        ?: Destination("https://www.broadcaster.example/", WebPresentation(false)),
    trackers.filterNotNull().map { it.toEntity() }
)

internal fun AblLinkButton.toEntity() = LinkButton(
    title, link.toEntity()
)

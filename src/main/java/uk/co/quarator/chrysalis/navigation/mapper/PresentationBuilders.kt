/*
 * Helpers that resolve a Rubik swipe presentation to its group of items and its starting position.
 * They also read labelled tracking payloads from an item or a link list, falling back to an empty
 * string whenever a step finds nothing.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableItemRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SwipePresentation

/**
 * Only the first tracked event's first tracker is read; a null item, an empty list or an absent
 * label all give the fallback.
 */
fun itemPayload(swipeableItemRubik: SwipeableItemRubik?, payloadLabel: String): String {
    val defaultTracker =
        swipeableItemRubik?.trackedEvents?.firstOrNull()?.trackers?.firstOrNull()
    return defaultTracker?.payload?.get(payloadLabel) ?: ""
}

fun rendererPayload(rendererLinks: List<Link>, payloadLabel: String): String {
    val defaultRendererLinks = rendererLinks.firstOrNull()
    val defaultTracker = defaultRendererLinks?.trackers?.firstOrNull()
    return defaultTracker?.payload?.get(payloadLabel) ?: ""
}

// Falls back to the first item when no item matches the presentation's swipe item id.
fun indexOfSwipeItem(
    swipeableItemRubiks: List<SwipeableItemRubik>,
    presentation: SwipePresentation
): Int =
    swipeableItemRubiks.indexOfFirst { it.swipeItemId == presentation.swipeItemId }
        .coerceAtLeast(0)

/**
 * Returns the items of the first content group whose groupId equals the presentation's
 * swipeableGroupId, or null when the list is null or no group matches.
 */
fun findSwipeableItems(
    swipeableContentRubiks: List<SwipeableContentRubik>?,
    presentation: SwipePresentation
): List<SwipeableItemRubik>? {
    val swipeableContentRubik =
        swipeableContentRubiks?.firstOrNull { it.groupId == presentation.swipeableGroupId }

    return swipeableContentRubik?.swipeableItemsRubik
}

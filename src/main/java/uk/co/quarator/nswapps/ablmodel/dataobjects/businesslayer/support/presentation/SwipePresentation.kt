/*
 * Holds ordered swipe items plus the id to start from, and derives the start item, its position
 * and every item's link URL.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem

data class SwipePresentation(
    val initialItemId: String,
    val groupId: String,
    val swipeableItems: List<SwipeItem>
) : Presentation {
    /**
     * Recomputed on each read; throws NoSuchElementException when no item's id matches.
     */
    val initialItem: SwipeItem
        get() = swipeableItems.first { it.swipeItemId == initialItemId }
    /**
     * Computed once at construction; -1 when no id matches, and the first match wins on duplicate
     * ids.
     */
    val initialItemIndex = swipeableItems.indexOfFirst { it.swipeItemId == initialItemId }
    val allUrls = swipeableItems.map { it.link.url }
}

package uk.co.quarator.nswapps.schema2rubik

/**
 * A group of items that can be swiped through ([groupId] is what a swipe presentation names).
 */
data class SwipeableContentRubik(val groupId: String, val swipeableItemsRubik: List<SwipeableItemRubik>)

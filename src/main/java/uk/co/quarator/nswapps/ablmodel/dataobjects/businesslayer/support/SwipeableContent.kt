package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * A group of items that can be swiped between; swipe presentations name it by swipeGroupId.
 */
data class SwipeableContent(
    val swipeGroupId: String,
    val items: List<SwipeItem>
)

package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * The destination opens in a swipeable group of items ([swipeableGroupId]), at [swipeItemId].
 */
@Parcelize
data class SwipePresentation(val swipeableGroupId: String, val swipeItemId: String) : Presentation

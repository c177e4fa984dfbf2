package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * The destination opens as a vertical video feed, at [focusedItemIndex].
 */
@Parcelize
data class VerticalVideoPresentation(val focusedItemIndex: Int) : Presentation

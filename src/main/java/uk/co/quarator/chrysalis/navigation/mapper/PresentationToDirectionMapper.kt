package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link

/**
 * Turns a rubik link into the navigation directions its presentation asks for; the page's
 * swipeable groups are given for presentations that open one. Null when there is nowhere to go.
 */
interface PresentationToDirectionMapper {
    fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?): NavDirections?
}

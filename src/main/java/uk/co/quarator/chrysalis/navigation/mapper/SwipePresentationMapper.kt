/*
 * Maps a Rubik link whose destination presents a swipe to navigation directions. It finds the item
 * group for the presentation, builds a url array from every item's destination, and locates the
 * starting index. It then calls the stored block with the starting item's action_type and
 * action_name payloads. The result is null when the group is missing or the starting item is not a
 * shareable single-renderer item.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

@DirectionsDSL
class SwipePresentationMapper(
    val block: (
        urls: Array<String>,
        urlIndex: Int,
        payloadType: String,
        payloadName: String
    ) -> NavDirections
) :
    PresentationToDirectionMapper {
    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections? {
        // Precondition: the destination presentation must be a SwipePresentation;
        // any other type makes this cast throw ClassCastException.
        val presentationSwipeablePresentation =
            (link.destination.presentation as uk.co.quarator.rubik.content.presentation.SwipePresentation)

        val swipeableItems =
            findSwipeableItems(
                swipeableRubikContents,
                presentationSwipeablePresentation
            )

        return swipeableItems?.let { items ->
            val urls = items.map { it.link.destination.uri }.toTypedArray()

            // For example, items with ids [x, y, z] and swipe item id y give 1. An unmatched id
            // gives 0, as does an empty list, where getOrNull below then returns null.
            val initialItemIndex =
                indexOfSwipeItem(
                    swipeableItems,
                    presentationSwipeablePresentation
                )

            // Only shareable single-renderer items produce directions.
            if (items.getOrNull(initialItemIndex)?.link?.destination?.presentation.takeIf { it is SingleRendererPresentation }
                    ?.let { (it as SingleRendererPresentation).canShare } == true
            ) {
                items.getOrNull(initialItemIndex)?.let { item ->
                    block(
                        urls,
                        initialItemIndex,
                        itemPayload(
                            item,
                            "action_type"
                        ),
                        itemPayload(
                            item,
                            "action_name"
                        )
                    )
                }
            } else null

        }
    }
}

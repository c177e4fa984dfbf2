/*
 * Returns a copy of a content response in which each StoryPromo item gets the small horizontal
 * promo card style; other items keep their place and value.
 */
package uk.co.quarator.rubik.ablinteractor

import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.StoryPromo

class ABLCompactModeMapper {

    fun toCompactMode(response: ContentResponse): ContentResponse {
        val mutableResponse = response.items.toMutableList()

        // Setting elements by index while iterating is fine here because the list size never
        // changes.
        mutableResponse.forEachIndexed { index: Int, item: ContentItem ->
            if (item is StoryPromo) {
                mutableResponse[index] = item.copy(style = StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD)
            }
        }

        return response.copy(items = mutableResponse.toList())
    }
}

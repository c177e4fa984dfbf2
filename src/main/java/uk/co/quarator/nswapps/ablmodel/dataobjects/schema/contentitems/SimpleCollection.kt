/*
 * Holds serialized story promo items, each decoded by SafeStoryPromoSerializer into either a
 * StoryPromo or a StoryPromoException, and works out its filtered views again on every access.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

@Keep
@Serializable
@SerialName("SimpleCollection")
data class SimpleCollection(
    val items: List<@Serializable(with = SafeStoryPromoSerializer::class) StoryPromoOrException>,
    val useContentCards: Boolean = false,
    val trackedEvents: List<TrackedEvent>? = null,
) : ContentItem {

    companion object {
        private const val MIN_ITEMS_SIZE = 2
    }

    val contentItems: List<StoryPromo>
        get() = items.filterIsInstance<StoryPromo>()

    val hasAnyUnrecognisedItems: Boolean
        get() = if (items.isEmpty()) false else items.any { it is StoryPromoException }

    /**
     * Counts only recognised promos, so three items with one exception give 2, which meets the
     * minimum of two.
     */
    val meetsRubikConstraints: Boolean
        get() = contentItems.size >= MIN_ITEMS_SIZE
}

/*
 * Holds serialized grid items decoded by SafeStoryPromoSerializer; contentItems keeps only the
 * recognised StoryPromo entries, and hasAnyUnrecognisedItems reports whether any item is a
 * StoryPromoException, giving false for an empty list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SimplePromoGrid")
data class SimplePromoGrid(
    val items: List<@Serializable(with = SafeStoryPromoSerializer::class) StoryPromoOrException>,
) : ContentItem {
    val contentItems: List<StoryPromo>
        get() = items.filterIsInstance<StoryPromo>()

    val hasAnyUnrecognisedItems: Boolean
        get() = if (items.isEmpty()) false else items.any { it is StoryPromoException }
}

/*
 * Holds entries that are each either a decoded StoryPromo or a StoryPromoException, so failed
 * entries stay in the list beside good ones.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("HierarchicalCollection")
data class HierarchicalCollection(
    val items: List<@Serializable(with = SafeStoryPromoSerializer::class) StoryPromoOrException>
) : ContentItem {
    /**
     * Keeps only StoryPromo entries, in order.
     */
    val contentItems: List<StoryPromo>
        get() = items.filterIsInstance<StoryPromo>()
    /**
     * An empty list gives false; a single failed entry makes it true.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is StoryPromoException }
}

/*
 * Models the Billboard content item, whose items mix StoryPromo entries and StoryPromoException
 * markers; the two getters split that list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

@Keep
@Serializable
@SerialName("Billboard")
data class Billboard(
    val items: List<@Serializable(with = SafeStoryPromoSerializer::class) StoryPromoOrException>,
    val kicker: String? = null,
    val cta: LinkButton? = null,
    val trackedEvents: List<TrackedEvent>? = null
) : ContentItem {
    /**
     * Recomputed on each access, keeping only StoryPromo elements in order; e.g. [promo,
     * exception, promo] gives two.
     */
    val contentItems: List<StoryPromo>
        get() = items.mapNotNull { it as? StoryPromo }

    /**
     * False for an empty list.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is StoryPromoException }
}

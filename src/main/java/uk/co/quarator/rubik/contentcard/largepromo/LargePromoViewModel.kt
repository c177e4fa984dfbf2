/*
 * Holds the display data for one large promo card as a data class that is a CellViewModel and,
 * through ImageContainer, exposes its image URL and sizing method; link is the only property that
 * can be reassigned.
 */
package uk.co.quarator.rubik.contentcard.largepromo

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class LargePromoViewModel(
    val id: String,
    val type: Type,
    val title: String,
    val badge: ContentCardBadge,
    val image: Image?,
    val lastUpdated: LastUpdated,
    var link: String?,
    val cardEvent: PluginItemEvent.ItemClickEvent?,
    val linkEvent: PluginItemEvent.ItemClickEvent?,
    val orderedBadge: ContentCardBadge,
    val subtitle: String? = null,
    override val sizingMethod: ImageSizingMethod
) : CellViewModel(), ImageContainer {
    /**
     * Set once at construction from image, so it is null when image is null. Because it is
     * declared in the body, it is left out of equals, hashCode and toString, and copy recomputes
     * it from the new image.
     */
    override val imageUrl: String? = image?.url

    enum class Type {
        Audio,
        Video,
        Bold
    }
}

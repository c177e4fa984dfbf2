/*
 * Tells the carousel's list differ how to match and compare items. Two items count as the same
 * item whenever they share a runtime class, so identity rests on kind and position, not on any id.
 * Content is then compared in a way that depends on the kind. DiffUtil only asks for content
 * equality after items match, and that ordering is what lets each branch cast the new item safely.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.ImpactfulTextCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.OnwardJourneyCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.SmallVerticalViewModelItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem

internal class CarouselCardDiffer : DiffUtil.ItemCallback<NoPaddingCarouselItem>() {

    override fun areItemsTheSame(
        oldItem: NoPaddingCarouselItem,
        newItem: NoPaddingCarouselItem,
    ): Boolean {
        // Every pair of the same kind matches, whatever their ids. For example, two onward-journey
        // items with different ids are reported as a content change and rebound in place, not as a
        // removal plus an insert.
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(
        oldItem: NoPaddingCarouselItem,
        newItem: NoPaddingCarouselItem,
    ): Boolean {
        // The when has no else branch and is used as an expression. It compiles only because every
        // subtype of NoPaddingCarouselItem is covered, so a new subtype must get a branch here.
        return when (oldItem) {
            is OnwardJourneyCarouselItem -> {
                val newItem = (newItem as OnwardJourneyCarouselItem)

                // Only id and caption are compared, so a change to any other field of this item
                // will not trigger a rebind.
                oldItem.id == newItem.id && oldItem.caption == newItem.caption
            }

            is VerticalVideoCarouselViewModelItem -> {
                oldItem == newItem
            }

            is SmallVerticalViewModelItem -> {
                val newItem = (newItem as SmallVerticalViewModelItem)
                // Equality rests only on the promo card, so other fields on the item are ignored
                // when deciding whether to rebind.
                oldItem.smallVerticalPromoCard == newItem.smallVerticalPromoCard
            }

            is ImpactfulTextCarouselItem -> {
                val newItem = (newItem as ImpactfulTextCarouselItem)
                oldItem == newItem
            }
        }
    }
}

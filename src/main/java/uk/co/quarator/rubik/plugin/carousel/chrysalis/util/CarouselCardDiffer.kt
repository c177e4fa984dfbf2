/*
 * Tells DiffUtil how carousel items change: two items are the same item only when both are
 * OnwardJourneyCarouselItem with equal id and caption, and their contents match only when they are
 * the same instance.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.util

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.CarouselItem
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.OnwardJourneyCarouselItem

class CarouselCardDiffer : DiffUtil.ItemCallback<CarouselItem>() {
    override fun areContentsTheSame(
        oldItem: CarouselItem,
        newItem: CarouselItem
    ) = oldItem === newItem

    override fun areItemsTheSame(
        oldItem: CarouselItem,
        newItem: CarouselItem
    ) = when {
        // Items of different runtime classes never match, which lets the cast below succeed; any
        // other item type is always treated as new.
        oldItem::class != newItem::class -> false
        oldItem is OnwardJourneyCarouselItem<*> ->
            oldItem.id == (newItem as OnwardJourneyCarouselItem<*>).id &&
                oldItem.caption == newItem.caption
        else -> false
    }
}

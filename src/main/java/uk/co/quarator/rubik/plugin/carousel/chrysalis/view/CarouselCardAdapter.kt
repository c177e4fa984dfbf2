/*
 * Feeds carousel items to a RecyclerView, diffing list updates asynchronously with
 * CarouselCardDiffer and rendering them through the text card delegate, which receives the intents
 * observer.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.view

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.carousel.chrysalis.delegate.card.textCarouselItemDelegate
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.CarouselItem
import uk.co.quarator.rubik.plugin.carousel.chrysalis.util.CarouselCardDiffer

class CarouselCardAdapter<Intent>(intents: Observer<Intent>) :
    AsyncListDifferDelegationAdapter<CarouselItem>(CarouselCardDiffer()) {

    init {
        delegatesManager.addDelegate(textCarouselItemDelegate(intents))
    }
}

/*
 * Plugs carousel rows into the outer adapter: it claims only CarouselViewModel items, gives each
 * new row a fresh CarouselLayout, and on bind passes the row's model plus the shared intents
 * observer down to CarouselViewHolder.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.CarouselViewModel
import uk.co.quarator.rubik.plugin.carousel.chrysalis.view.CarouselLayout

class CarouselAdapterDelegate<Intent>(
    private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<CarouselViewModel, Diffable, CarouselViewHolder<Intent>>() {

    /**
     * Payloads are ignored, so every bind, partial or not, rebuilds the whole carousel.
     */
    override fun onBindViewHolder(
        carousel: CarouselViewModel,
        viewHolder: CarouselViewHolder<Intent>,
        payload: MutableList<Any>
    ) {
        viewHolder.bind(carousel, intents)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is CarouselViewModel

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder<Intent> {
        val carousel = CarouselLayout(parent.context)
        return CarouselViewHolder(carousel)
    }
}

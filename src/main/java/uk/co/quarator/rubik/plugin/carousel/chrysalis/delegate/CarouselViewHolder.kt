/*
 * Binds one carousel row by giving its inner RecyclerView a new CarouselCardAdapter filled with
 * the model's items, with card clicks going to the supplied observer.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.delegate

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.CarouselViewModel
import uk.co.quarator.rubik.plugin.carousel.chrysalis.view.CarouselCardAdapter
import uk.co.quarator.rubik.plugin.carousel.chrysalis.view.CarouselLayout

public class CarouselViewHolder<Intent>(private val layout: CarouselLayout) :
    RecyclerView.ViewHolder(layout) {

    fun bind(carousel: CarouselViewModel, intents: Observer<Intent>) {
        val carouselList = layout.recyclerView

        val carouselAdapter = CarouselCardAdapter(intents).apply {
            items = carousel.data
        }

        // The adapter is replaced on every bind, so the previous row's cards are dropped.
        carouselList.adapter = carouselAdapter
    }
}

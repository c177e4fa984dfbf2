/*
 * Renders OnwardJourneyCarouselItem cards: it inflates a CarouselTextLayout, shows the item's
 * caption, and turns each tap on the card into that item's cardIntent, pushed to the given
 * observer.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.delegate.card

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.CarouselItem
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.OnwardJourneyCarouselItem
import uk.co.quarator.rubik.plugin.carousel.chrysalis.view.card.CarouselTextLayout

/**
 * The on check uses a star projection because ClickIntent is erased at runtime, so any
 * OnwardJourneyCarouselItem matches whatever its intent type.
 */
fun <ClickIntent> textCarouselItemDelegate(clickIntents: Observer<ClickIntent>): AdapterDelegate<List<CarouselItem>> =
    adapterDelegateLayoutContainer<OnwardJourneyCarouselItem<ClickIntent>, CarouselItem>(
        R.layout.carousel_item_text,
        on = { item, _, _ -> item is OnwardJourneyCarouselItem<*> },
        layoutInflater = { parent, _ ->
            CarouselTextLayout(parent.context)
        }
    ) {
        bind {
            itemView.findViewById<MaterialTextView>(R.id.carousel_item_title).text = item.caption
            // The item is read when the tap happens, so the intent comes from whichever item is
            // bound at that moment.
            RxView.clicks(itemView.findViewById<MaterialCardView>(R.id.carousel_item_card))
                .map { item.cardIntent }
                .subscribe { clickIntents.onNext(it) }
        }
    }

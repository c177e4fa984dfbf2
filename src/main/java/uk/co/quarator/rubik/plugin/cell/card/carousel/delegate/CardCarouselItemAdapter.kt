/*
 * Inner adapter for a carousel's cards. It registers one `ContentCardAdapterDelegate` for each
 * theme, and all of them share the layout, the image loader and the click intents.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.delegate

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.card.carousel.Themes
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.ContentCardAdapterDelegate

class CardCarouselItemAdapter<Intent>(
    themes: Themes,
    layoutRes: Int,
    imageLoader: ImageLoader<Diffable>?,
    intents: Observer<Intent>
) : ListDelegationAdapter<List<Diffable>>() {

    init {
        themes.all.forEach {
            delegatesManager.addDelegate(
                ContentCardAdapterDelegate(
                    theme = it, layoutId = layoutRes, imageLoader = imageLoader, clickIntents = intents
                )
            )
        }

        // Starting with an empty list means the first diff in
        // `CardCarouselAdapterDelegate.onBindViewHolder` has a non-null old list to read.
        setItems(emptyList())
    }
}

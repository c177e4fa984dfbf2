/*
 * Nested carousel adapter registering one ContentCardAdapterDelegate per theme in themes.all, all
 * sharing one layout, image loader and intents observer.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.card.content.ContentCardAdapterDelegate

class CardCarouselItemAdapter<Intent>(themes: Themes, layout: Int, imageLoader: ImageLoader<Diffable>? = null, intents: Observer<Intent>) : ListDelegationAdapter<List<Diffable>>() {
	init {
		for (theme in themes.all) {
			delegatesManager.addDelegate(ContentCardAdapterDelegate<Intent>(theme, layout, imageLoader, intents))
		}
		// Starting empty gives the first diff an old list, so every card arrives as an insert.
		setItems(emptyList())
	}
}

/*
 * Shows a CardCarousel as a horizontal RecyclerView nested in an outer list. Each created holder
 * gets its own CardCarouselItemAdapter built from the same themes, layout, image loader and
 * intents observer. On bind, the cards are checked against the delegate's layout. Cards whose
 * theme has no nested delegate are wrapped to report the base theme. The result is diffed against
 * the nested adapter's current items before being swapped in.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.card.content.ContentCard

/**
 * cardWidthRatio goes to the nested layout manager; itemPaddingDimen, when non-null, is truncated
 * to an Int, e.g. 12.7 becomes 12.
 */
class CardCarouselAdapterDelegate<Intent>(private val themes: Themes = Themes(), @LayoutRes private val layout: Int, private val imageLoader: ImageLoader<Diffable>? = null, private val intents: Observer<Intent>,
										  private val cardWidthRatio: Float, private val itemPaddingDimen: Float?) : AbsListItemAdapterDelegate<CardCarousel<Intent>, Diffable, SingleViewHolder<out RecyclerView>>() {

	/**
	 * Forwards every card property and method to the wrapped card except theme, which always
	 * reports baseTheme.
	 */
	private inner class BaseThemeContentCardWrapper(@StyleRes private val baseTheme: Int, contentCard: ContentCard<out Intent>) : ContentCard<Intent> {
		private val contentCard: ContentCard<Intent>

		override val badge: Badge
			get() = contentCard.badge

		override val cardIntent: Intent?
			get() = contentCard.cardIntent

		override val image: Image?
			get() = contentCard.image

		override fun getImageUri(uri: String, imageWidth: Int?): String {
			return contentCard.getImageUri(uri, imageWidth)
		}

		override val infoText: String?
			get() = contentCard.infoText

		@get:LayoutRes
		override val layout: Int
			get() = contentCard.layout

		override val link: String?
			get() = contentCard.link

		override val linkIntent: Intent?
			get() = contentCard.linkIntent

		override val orderedBadge: Badge
			get() = contentCard.orderedBadge

		override val subtitle: String?
			get() = contentCard.subtitle

		override val theme: Int
			get() = baseTheme

		override fun getThumbnailUri(uri: String): String {
			return contentCard.getThumbnailUri(uri)
		}

		override val title: String
			get() = contentCard.title

		/**
		 * Comparisons unwrap the other side, so two wrappers around equal cards compare as those
		 * cards do.
		 */
		override fun contentsTheSame(diffable: Diffable): Boolean {
			return contentCard.contentsTheSame(unwrap(diffable))
		}

		override fun itemTheSame(diffable: Diffable): Boolean {
			return contentCard.itemTheSame(unwrap(diffable))
		}

		private fun unwrap(diffable: Diffable): Diffable {
			return if (diffable is CardCarouselAdapterDelegate<*>.BaseThemeContentCardWrapper) diffable.contentCard else diffable
		}

		init {
			// Unchecked cast from out Intent to Intent; the wrapper only reads Intent values back
			// out.
			this.contentCard = contentCard as ContentCard<Intent>
		}
	}

	/**
	 * The nested adapter registers one delegate per theme in themes.all. Any card with a
	 * theme outside that list is wrapped so it uses baseTheme.
	 */
	private fun baseThemeIfUnrecognised(cards: List<ContentCard<Intent>>): List<ContentCard<Intent>> {
		val updatedList: MutableList<ContentCard<Intent>> = ArrayList(cards.size)
		for (card in cards) {
			var updatedCard = card

			// Example: with themes.all holding themes A and B, a card themed C is wrapped, while A
			// and B cards pass through unchanged.
			if (!themes.all
					.contains(updatedCard.theme)
			) {
				updatedCard = BaseThemeContentCardWrapper(themes.baseTheme, updatedCard)
			}
			updatedList.add(updatedCard)
		}
		return updatedList
	}

	/**
	 * Every card must use this delegate's layout, since each nested content delegate is built with
	 * it; an empty list passes.
	 */
	private fun validate(cards: List<ContentCard<Intent>>) {
		for (card in cards) {
			if (card.layout != layout) {
				throw RuntimeException("Unrecognised card type")
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
		// The inflated root must itself be a RecyclerView or this cast throws.
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.cubit_view_carousel_holder, parent, false) as RecyclerView
		view.layoutManager = ScaledWidthHorizontalLayoutManager(parent.context, cardWidthRatio)
		view.adapter = CardCarouselItemAdapter(themes, layout, imageLoader, intents)

		itemPaddingDimen?.let {
			view.addItemDecoration(CarouselItemDecoration(it.toInt()))
		}
		return SingleViewHolder(view)
	}

	override fun onBindViewHolder(cardCarousel: CardCarousel<Intent>, holder: SingleViewHolder<out RecyclerView>, payloads: List<Any?>) {
		validate(cardCarousel.cards)
		val quietCards = baseThemeIfUnrecognised(cardCarousel.cards)
		// Holders created above carry a CardCarouselItemAdapter.
		val adapter = holder.layout.adapter as CardCarouselItemAdapter<*>
		// The diff reads the old items before setItems replaces them, and updates are dispatched
		// afterwards so the adapter already reports the new list.
		val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(adapter.items, quietCards))
		adapter.setItems(quietCards)
		diffResult.dispatchUpdatesTo(adapter)
		// Recycled holders keep their scroll offset, so each bind returns the carousel to its
		// first card.
		holder.layout.scrollToPosition(0)
	}

	/**
	 * Matching on layout lets several carousel delegates with different layouts share one outer
	 * adapter.
	 */
	override fun isForViewType(item: Diffable, items: List<Diffable?>, position: Int): Boolean {
		return item is CardCarousel<*> && item.layout == layout
	}
}

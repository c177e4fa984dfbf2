/*
 * Renders a carousel cell as a nested horizontal `RecyclerView` whose cards are drawn by
 * `CardCarouselItemAdapter`. `onCreateViewHolder` builds the inner list once per holder: a layout
 * manager scaled by `widthRatio`, the item adapter, and optional spacing. `onBindViewHolder` first
 * checks every card's layout and swaps unknown themes for the base theme. It then diffs the cards
 * against the inner adapter's current list and pushes only the changes.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.card.carousel.Themes
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselItemDecoration
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.card.carousel.util.ScaledWidthHorizontalLayoutManager
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

class CardCarouselAdapterDelegate<Intent>(
    private val themes: Themes = Themes(),
    @LayoutRes private val layoutRes: Int,
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val intents: Observer<Intent>,
    private val widthRatio: Float,
    private val padding: Float?
) : AbsListItemAdapterDelegate<CarouselCellViewModel<Intent>, Diffable, SingleViewHolder<out RecyclerView>>() {

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> =
        (LayoutInflater.from(parent.context)
            .inflate(R.layout.cubit_view_carousel_holder, parent, false) as RecyclerView)
            .apply {
                layoutManager = ScaledWidthHorizontalLayoutManager(parent.context, widthRatio)
                adapter = CardCarouselItemAdapter(themes, layoutRes, imageLoader, intents)
                padding?.let {
                    // The float dimension is truncated to whole pixels, so 12.7f becomes 12.
                    addItemDecoration(CarouselItemDecoration(it.toInt()))
                }
            }
            .let { holder -> SingleViewHolder(holder) }

    /**
     * Matching on `layout` as well as type lets delegates built with different `layoutRes` values
     * share the carousel model type.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        if (item is CarouselCellViewModel<*>) item.layout == layoutRes else false

    override fun onBindViewHolder(
        cardCarousel: CarouselCellViewModel<Intent>,
        holder: SingleViewHolder<out RecyclerView>,
        payloads: MutableList<Any>
    ) {
        // Throws on the first card whose layout differs from `layoutRes`; an empty list passes.
        validate(cardCarousel.cards)

        // The inner adapter has one delegate per theme in `themes.all`. A card with any other
        // theme would have no delegate to render it.
        val cleanList = baseThemeIfUnrecognised(cardCarousel.cards)

        val itemAdapter = holder.layout.adapter as CardCarouselItemAdapter<*>
        // This read must happen before `setItems`, which replaces the list the diff compares
        // against.
        val oldItems = itemAdapter.items

        val diffresult = DiffUtil.calculateDiff(DiffUtilCallback(oldItems, cleanList))
        itemAdapter.setItems(cleanList)
        // Dispatching after `setItems` means the rebinds triggered by the diff read the new list.
        diffresult.dispatchUpdatesTo(itemAdapter)
        // A recycled holder keeps the scroll offset of the carousel it showed before.
        holder.layout.scrollToPosition(0) // Always return to start on bind
    }

    private fun validate(cards: List<ContentCardCellViewModel<out Intent>>) = cards.forEach { card ->
        if (card.layout != layoutRes) throw RuntimeException("Unrecognised card type")
    }

    private fun baseThemeIfUnrecognised(list: List<ContentCardCellViewModel<out Intent>>) =
        list.map { card ->
            if (!themes.all.contains(card.theme)) {
                // Only the theme changes; every other field of the card is kept.
                card.copy(theme = themes.baseTheme)
            } else card
        }
}

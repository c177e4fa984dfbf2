/*
 * Builds the carousel cell from a carousel content item and supplies the adapter delegate that
 * renders it. Both `createDelegate` and `map` use the same layout resource. The delegate claims
 * only view models whose layout equals that resource, and it rejects any card with a different
 * layout. `map` turns each story promo into a card view model. `createDelegate` reads the card
 * width ratio and item spacing from resources.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel

import android.content.Context

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.card.carousel.delegate.CardCarouselAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperHelper
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.StoryPromo

class CarouselCellPlugin @Inject constructor(
    private val context: Context,
    private val imageLoader: ImageLoader<Diffable>,
    private val imageTransformer: ImageTransformer
) : CellPlugin {

    /**
     * One helper is shared by every `map` call. It is built from the injected image transformer.
     */
    private val storyMapperHelper = StoryMapperHelper(imageTransformer)

    /**
     * The ratio string must parse as a float, or `toFloat` throws. The 0.4 fallback applies only
     * when `resources` is null. A null padding means the delegate adds no spacing decoration.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        CardCarouselAdapterDelegate(
            layoutRes = R.layout.small_vertical_promo_card,
            imageLoader = imageLoader,
            intents = clickIntents,
            widthRatio = context.resources?.getString(R.string.carousel_card_width_ratio)?.toFloat() ?: 0.4f,
            padding = context.resources?.getDimension(R.dimen.carousel_item_padding)
        )

    /**
     * `data` must be a `Carousel`, or the cast throws. Items that are not `StoryPromo` are
     * skipped, null mappings are dropped, and null `items` give an empty card list.
     */
    override fun map(data: ContentItem): Diffable? =
        CarouselCellViewModel(
            layout = R.layout.small_vertical_promo_card,
            cards = (data as Carousel).items
            ?.filterIsInstance<StoryPromo>()
            ?.map { storyMapperHelper.toCellViewModel(it) }
            ?.filterNotNull() ?: emptyList()
        )
}

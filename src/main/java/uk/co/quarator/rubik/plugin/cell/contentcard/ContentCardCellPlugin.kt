/*
 * Plugs story promo content cards into the cell system. map turns a content item into a cell view
 * model through a mapper helper. createDelegates returns adapter delegates, one per style and
 * layout pair, that render those models. All delegates share the injected image loader and the
 * caller's click observer. Creating a single delegate is refused, so callers must use the list
 * form.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.ContentCardAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperHelper
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.StoryPromo

class ContentCardCellPlugin @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    /**
     * Built once per plugin from the injected transformer and reused for every map call.
     */
    private val mapperHelper = StoryMapperHelper(imageTransformer)

    /**
     * Throws on every call, because this plugin supplies its delegates only through
     * createDelegates.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("ContentCardCellPlugin should not call createDelegate")
    }

    /**
     * Adds nothing to the default CellPlugin behaviour; it only forwards to it.
     */
    override fun mapSpec(data: ContentItem): CellSpec {
        return super.mapSpec(data)
    }

    /**
     * The cast is unchecked. Any ContentItem that is not a StoryPromo throws ClassCastException
     * instead of returning null.
     */
    override fun map(data: ContentItem): Diffable? {
        return mapperHelper.toCellViewModel(data as StoryPromo)
    }

    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> {

        // A delegate claims a model only when both its theme and its layout match, so each entry
        // covers exactly one pair. CubitTheme_Large_Bold appears twice, once with large_promo_card
        // and once with image_led_promo_card; the layout tells those two apart. A model with a
        // theme and layout pair not listed here is claimed by none of these delegates, so a new
        // card style needs its own entry.
        return listOf(
            // Promo large
            ContentCardAdapterDelegate(R.style.CubitTheme_Large, R.layout.large_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_Audio, R.layout.large_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_Video, R.layout.large_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_Gallery, R.layout.large_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_Bold, R.layout.large_promo_card, imageLoader, clickIntents),
            // Promo large bold
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_Bold, R.layout.image_led_promo_card, imageLoader, clickIntents),
            // Image Led Promo
            ContentCardAdapterDelegate(R.style.CubitTheme_Large_ImageLed, R.layout.image_led_promo_card, imageLoader, clickIntents),
            // Small horizontal
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal, R.layout.small_horizontal_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_Bold, R.layout.small_horizontal_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_Audio, R.layout.small_horizontal_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_Video, R.layout.small_horizontal_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_PhotoGallery, R.layout.small_horizontal_promo_card, imageLoader, clickIntents),
            // Small vertical
            ContentCardAdapterDelegate(R.style.CubitTheme_Vertical, R.layout.small_vertical_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Vertical_Bold, R.layout.small_vertical_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Vertical_Audio, R.layout.small_vertical_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Vertical_Video, R.layout.small_vertical_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Vertical_PhotoGallery, R.layout.small_vertical_promo_card, imageLoader, clickIntents),
            // Related item promo
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_RelatedItem, R.layout.related_story_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_RelatedItem_Audio, R.layout.related_story_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_RelatedItem_Video, R.layout.related_story_promo_card, imageLoader, clickIntents),
            ContentCardAdapterDelegate(R.style.CubitTheme_Horizontal_RelatedItem_PhotoGallery, R.layout.related_story_promo_card, imageLoader, clickIntents)
        )
    }
}

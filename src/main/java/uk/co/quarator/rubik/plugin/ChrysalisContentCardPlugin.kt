/*
 * Supplies a cell plugin that turns story promo content into view models and builds the adapter
 * delegates that render them. The constructor injects an image transformer, which only map uses,
 * and an image loader, which every delegate shares. Callers must use createDelegates, because the
 * single-delegate method always throws. createDelegates returns one content card delegate for each
 * theme and layout pairing, then one emphasised promo card delegate, and all of them report clicks
 * to the same observer.
 */
package uk.co.quarator.rubik.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.ContentCardAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.toViewModel
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate.EmphasisedPromoCardAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.StoryPromo

/**
 * Both dependencies come only from injection and are held for the plugin's lifetime; imageLoader
 * is passed as it is to each of the 22 delegates built in createDelegates.
 */
class ChrysalisContentCardPlugin @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    /**
     * This plugin cannot be reduced to a single delegate, so any caller that asks for one fails
     * here at once instead of getting a partial set of card types.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("ContentCardCellPlugin should not call createDelegate")
    }

    /**
     * The cast is unchecked, so any ContentItem that is not a StoryPromo throws ClassCastException
     * rather than mapping to null or being skipped.
     */
    override fun map(data: ContentItem): Diffable? {
        // The transformer passed here is the one injected in the constructor, so every promo this
        // plugin maps uses the same image transformation.
        return (data as StoryPromo).toViewModel(imageTransformer)
    }

    /**
     * The list has a fixed order: five large cards, two image-led cards, five horizontal, five
     * vertical, four related, and finally the emphasised card, which makes 22 delegates. Inside
     * each group the layout stays the same and only the theme changes. The large bold theme
     * appears twice, once with the large layout and once with the image-led layout. Each content
     * card gets the raw clickIntents observer, while the emphasised card gets that same observer
     * wrapped in a ContentNavigator. A new card variant needs its own entry here, or the plugin
     * has no delegate for it.
     */
    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> = listOf(
            //LARGE CONTENT CARD
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large,
                    layoutId = R.layout.large_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_Audio,
                    layoutId = R.layout.large_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_Video,
                    layoutId = R.layout.large_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_Gallery,
                    layoutId = R.layout.large_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_Bold,
                    layoutId = R.layout.large_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),

            //LARGE IMAGE LED CONTENT CARD
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_Bold,
                    layoutId = R.layout.image_led_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Large_ImageLed,
                    layoutId = R.layout.image_led_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),


            //HORIZONTAL CONTENT CARD
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal,
                    layoutId = R.layout.small_horizontal_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_Bold,
                    layoutId = R.layout.small_horizontal_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_Audio,
                    layoutId = R.layout.small_horizontal_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_Video,
                    layoutId = R.layout.small_horizontal_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_PhotoGallery,
                    layoutId = R.layout.small_horizontal_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),


            //VERTICAL CONTENT CARD
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Vertical,
                    layoutId = R.layout.small_vertical_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Vertical_Bold,
                    layoutId = R.layout.small_vertical_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Vertical_Audio,
                    layoutId = R.layout.small_vertical_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Vertical_Video,
                    layoutId = R.layout.small_vertical_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Vertical_PhotoGallery,
                    layoutId = R.layout.small_vertical_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),

            //RELATED CONTENT CARD
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_RelatedItem,
                    layoutId = R.layout.related_story_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_RelatedItem_Audio,
                    layoutId = R.layout.related_story_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_RelatedItem_Video,
                    layoutId = R.layout.related_story_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),
            ContentCardAdapterDelegate(
                    theme = R.style.CubitTheme_Horizontal_RelatedItem_PhotoGallery,
                    layoutId = R.layout.related_story_promo_card,
                    imageLoader = imageLoader,
                    clickIntents = clickIntents
            ),

            //EMPHASISED PROMO CARD
            EmphasisedPromoCardAdapterDelegate(
                    imageLoader = imageLoader,
                    contentNavigator = ContentNavigator(clickIntents)
            )
    )
}

package uk.co.quarator.rubik.plugin.carousel.chrysalis

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.carousel.chrysalis.delegate.CarouselAdapterDelegate
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.CarouselViewModel
import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.OnwardJourneyCarouselItem
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo

class CarouselCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        CarouselAdapterDelegate(clickIntents)

    override fun map(data: ContentItem): Diffable? {

        val carousel = (data as Carousel)
        // A null item list gives an empty carousel, and items that are not StoryPromo are dropped.
        // The image comes from the first destination, or "" when there are none. The click uses
        // the last destination, or "" when there are none. With destinations [a, b], the image
        // is a.url and the click opens b.url.
        return CarouselViewModel(carousel.items?.filterIsInstance<StoryPromo>()?.map {
            OnwardJourneyCarouselItem(id = it.link.destinations.firstOrNull()?.url
                    ?: "",
                    caption = it.text,
                    cardIntent = createLinkIntent(it.link.destinations.lastOrNull()?.url ?: "")) }
                ?: emptyList())
    }

    /**
     * The url serves as both the id and the url of the single destination.
     */
    private fun createLinkIntent(url: String) =
            ItemClickIntent(
                    Action.INLINE_LINK,
                    Link(listOf(
                            Destination(
                                    sourceFormat = Destination.SourceFormat.TREVOR,
                                    id = url,
                                    url = url,
                                    presentation = SingleRendererPresentation(true)
                            )
                    )))
}

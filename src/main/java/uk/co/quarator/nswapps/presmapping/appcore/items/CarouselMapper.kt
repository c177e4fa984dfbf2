package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel
import uk.co.quarator.nswapps.presmapping.appcore.ContentItemMapper
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * The carousel's items, each mapped as a page item would be. With a page indicator it pages one
 * item at a time; otherwise it scrolls freely with items at the carousel's aspect ratio. Under a
 * header it takes no top spacing. A carousel whose items all map to nothing maps to nothing.
 */
class CarouselMapper(private val mappingContext: MappingContext) {
    fun map(input: Carousel, previousItemIsHeader: Boolean, colourMode: ColourMode): List<Content> {
        val itemMapper = ContentItemMapper(mappingContext)
        val items = input.items.flatMap {
            itemMapper.map(it, isFirstItem = false, previousItemIsHeader = false, hasFirstDivider = false, colourMode = colourMode, onError = null, areNotificationsAvailable = false)
        }
        if (items.isEmpty()) return emptyList()
        val type = if (input.hasPageIndicator) {
            CarouselType.Pager(CarouselType.Pager.IndentType.Default)
        } else {
            CarouselType.WrapContentHeight(ChildWidth.SetByVisibleChildren.WithAspectRatio(DEFAULT_VISIBLE_CHILDREN, input.aspectRatio))
        }
        return listOf(
            CarouselData(
                items = items,
                carouselType = type,
                trackedEvents = mappingContext.trackedEvents(input.trackedEvents),
                horizontalOuterSpacing = Spacing.Theme,
                horizontalInnerSpacing = Spacing.Theme,
                topOuterSpacing = if (previousItemIsHeader) Spacing.None else Spacing.Theme,
                bottomOuterSpacing = Spacing.Theme,
                verticalInnerSpacing = Spacing.None,
                horizontalItemSpacing = Spacing.Theme,
                colourMode = colourMode,
            ),
        )
    }

    private companion object {
        /** Items visible at once on a phone; the next one peeks in. */
        const val DEFAULT_VISIBLE_CHILDREN = 1.5f
    }
}

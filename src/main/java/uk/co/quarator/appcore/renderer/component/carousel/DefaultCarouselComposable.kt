package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/** Draws a carousel's items in its cell with the data's spacing and colour mode; scrolls are handed to onScroll. */
@Composable
fun DefaultCarouselComposable(
    data: CarouselData,
    renderer: AppCoreRenderer,
    onScroll: (ScrollInfo?) -> Unit,
) {
    // A pager shows one item a page, so only the row types size their items by childWidth.
    val childWidth = when (val type = data.carouselType) {
        is CarouselType.WrapContentHeight -> type.childWidth
        is CarouselType.DynamicHeight -> type.childWidth
        is CarouselType.Pager -> ChildWidth.WrapContent
    }
    CarouselCell(
        childWidth = childWidth,
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            horizontalInnerSpacing = data.horizontalInnerSpacing,
            verticalInnerSpacing = data.verticalInnerSpacing,
            horizontalItemSpacing = data.horizontalItemSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing,
        ),
        colourMode = data.colourMode,
    ) { innerSpacing, itemSpacing, _, childModifier ->
        CarouselSelector(data.items, data.carouselType, renderer, innerSpacing, itemSpacing, childModifier, onScroll)
    }
}

/*
 * Stores two no-argument composable lambdas that render DefaultCarouselComposable previews, one
 * with Behaviour.ExpandHorizontally and one with Behaviour.ExpandFully. Each preview builds a
 * renderer from PreviewMultiTypeRenderer's base builder and puts a CarouselPlugin into pluginMap
 * under CarouselData before build() is called. Each also passes an empty onScroll.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal val expandHorizontallyLambda: @Composable () -> Unit =
    { horizontalPagerPreview() }

internal val expandFullyLambda: @Composable () -> Unit =
    { fullyExpandedPreview() }

@Composable
private fun horizontalPagerPreview() {
    // Copies largeCarouselData rather than changing it, replacing only items with same-height
    // content and carouselType with a Pager using the Double indent.
    DefaultCarouselComposable(
        data = CarouselComposablePreviews.largeCarouselData.copy(
            items = PreviewMultiTypeRenderer.previewContentLargeSameHeight,
            carouselType = CarouselType.Pager(
                indentType = CarouselType.Pager.IndentType.Double
            )
        ),
        renderer = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.ExpandHorizontally)
            .apply { pluginMap[CarouselData::class] = CarouselPlugin() }
            .build(),
        onScroll = {}
    )
}

/**
 * Private top-level functions are visible only within their own file, so this name can be reused
 * in another file of the same package without a clash.
 */
@Composable
private fun fullyExpandedPreview() {
    DefaultCarouselComposable(
        data = CarouselComposablePreviews.largeCarouselData,
        renderer = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.ExpandFully)
            .apply { pluginMap[CarouselData::class] = CarouselPlugin() }
            .build(),
        onScroll = {}
    )
}

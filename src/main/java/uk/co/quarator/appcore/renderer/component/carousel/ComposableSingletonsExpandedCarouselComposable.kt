/*
 * Stores two no-argument composable lambdas that render ExpandedCarouselComposable previews from
 * ExpandedCarouselComposablePreviews.previewData, one fully expanded and one as a horizontal
 * pager. Each preview builds its renderer from PreviewMultiTypeRenderer's base builder and puts a
 * CarouselPlugin into pluginMap for CarouselData before build(). Each also passes an empty
 * onScroll.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

internal val expandedHorizontallyLambda: @Composable () -> Unit =
    { horizontalPagerPreview() }

internal val expandedFullyLambda: @Composable () -> Unit =
    { fullyExpandedPreview() }

@Composable
private fun fullyExpandedPreview() {
    // Uses previewData unchanged, with Behaviour.ExpandFully chosen on the renderer builder.
    ExpandedCarouselComposable(
        data = ExpandedCarouselComposablePreviews.previewData,
        renderer = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.ExpandFully)
            .apply { pluginMap[CarouselData::class] = CarouselPlugin() }
            .build(),
        onScroll = {}
    )
}

@Composable
private fun horizontalPagerPreview() {
    // Copies previewData, replacing items with same-height content and carouselType with a
    // Double-indent Pager, and pairs it with Behaviour.ExpandHorizontally.
    ExpandedCarouselComposable(
        data = ExpandedCarouselComposablePreviews.previewData.copy(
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

/*
 * Two Compose previews draw CarouselPager with sample items from PreviewMultiTypeRenderer inside
 * ApplyAppCoreTheme. Each one builds its own renderer from the base builder and registers a
 * CarouselPlugin under CarouselData in pluginMap before build. The first preview uses same-height
 * large content with ExpandHorizontally and Double indent. The second uses small content with
 * ExpandFully and Default indent.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

internal class CarouselPagerPreviews {

    @Preview(showBackground = true)
    @Composable
    fun ContentLarge_CarouselPagerPreview() {
        val renderer = PreviewMultiTypeRenderer

        ApplyAppCoreTheme {
            val items = renderer.previewContentLargeSameHeight

            // The plugin entry is added through apply on the builder, so it must come before build
            // for the built renderer to include it.
            CarouselPager(
                items = items,
                renderer = renderer
                    .baseRendererBuilder(behaviour = Behaviour.ExpandHorizontally)
                    .apply { pluginMap[CarouselData::class] = CarouselPlugin() }
                    .build(),
                innerSpacing = pagerPadding,
                spacing = pagerSpacing,
                type = CarouselType.Pager.IndentType.Double,
                onScrollInfoChange = { },
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ContentSmall_CarouselPagerPreview() {
        val renderer = PreviewMultiTypeRenderer

        ApplyAppCoreTheme {
            val items = renderer.previewContentSmall

            CarouselPager(
                items = items,
                renderer = renderer
                    .baseRendererBuilder(behaviour = Behaviour.ExpandFully)
                    .apply { pluginMap[CarouselData::class] = CarouselPlugin() }
                    .build(),
                innerSpacing = PaddingValues(16.dp, 16.dp),
                spacing = 8.dp,
                type = CarouselType.Pager.IndentType.Default,
                onScrollInfoChange = { },
            )
        }
    }

    /**
     * This holds the shared padding and spacing values used by the large-content preview.
     */
    companion object {
        private val pagerPadding = PaddingValues(16.dp, 16.dp)
        private val pagerSpacing = 8.dp
    }
}

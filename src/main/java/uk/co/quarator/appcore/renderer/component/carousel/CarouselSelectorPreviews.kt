package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/**
 * Each preview draws DefaultCarouselSelector inside ApplyAppCoreTheme and passes a no-op onScroll,
 * so scrolling triggers nothing.
 */
class CarouselSelectorPreviews {
    companion object {
        /**
         * All three previews share these values, so they differ only in content, carousel type and
         * Behaviour. Padding is 16 dp on every side and items sit 8 dp apart.
         */
        private val previewPadding = PaddingValues(vertical = 16.dp, horizontal = 16.dp)
        private val previewSpacing = 8.dp
        /**
         * An empty Modifier with no elements.
         */
        private val previewModifier = Modifier
    }

    @Preview(showBackground = true)
    @Composable
    fun DynamicHeight_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            // Only this preview uses previewContentLarge. The other two use
            // previewContentLargeSameHeight.
            renderer.previewContentLarge.DefaultCarouselSelector(
                carouselType = CarouselType.DynamicHeight(
                    childWidth = ChildWidth.SetByVisibleChildren.Default(visibleFraction = 1.0f),
                ),
                appCoreRenderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.ExpandFully).apply {
                        // Every preview builds its own renderer and maps CarouselData to a new
                        // CarouselPlugin inside apply, so the entry is in the map before build()
                        // runs.
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                contentPadding = previewPadding,
                itemSpacing = previewSpacing,
                modifier = previewModifier,
                onScroll = {},
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Pager_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            renderer.previewContentLargeSameHeight.DefaultCarouselSelector(
                carouselType = CarouselType.Pager(
                    indentType = CarouselType.Pager.IndentType.Double,
                ),
                appCoreRenderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.ExpandHorizontally).apply {
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                contentPadding = previewPadding,
                itemSpacing = previewSpacing,
                modifier = previewModifier,
                onScroll = {},
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Standard_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            renderer.previewContentLargeSameHeight.DefaultCarouselSelector(
                carouselType = CarouselType.WrapContentHeight(
                    childWidth = ChildWidth.WrapContent,
                ),
                appCoreRenderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.WrapContent).apply {
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                contentPadding = previewPadding,
                itemSpacing = previewSpacing,
                modifier = previewModifier,
                onScroll = {},
            )
        }
    }
}

/*
 * Renders CarouselSelector in three preview configurations, each pairing a CarouselType with a
 * Behaviour and a sample item list from PreviewMultiTypeRenderer. Every preview builds its own
 * renderer from baseRendererBuilder, registers a new CarouselPlugin under the CarouselData key
 * before build(), and reuses the padding, spacing and modifier held in the companion object.
 */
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
 * Each preview draws CarouselSelector inside ApplyAppCoreTheme and passes a no-op onScrollInfoChange,
 * so scrolling triggers nothing.
 */
class CarouselSelectorPreviews {
    /**
     * The shared values keep padding, spacing and child modifier identical across previews, so the
     * previews differ only in items, carousel type and behaviour.
     */
    companion object {
        /**
         * Passed as innerSpacing, giving 16dp on each of the four sides.
         */
        private val previewPadding = PaddingValues(vertical = 16.dp, horizontal = 16.dp)
        private val previewSpacing = 8.dp
        /**
         * A bare Modifier adds nothing to each child, so child size comes only from the carousel
         * type and the renderer's behaviour.
         */
        private val previewModifier = Modifier
    }

    /**
     * Uses previewContentLarge rather than the same-height list the other two previews use, with
     * DynamicHeight and a width set from a default of 1.0 visible children under ExpandFully.
     */
    @Preview(showBackground = true)
    @Composable
    fun DynamicHeight_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            CarouselSelector(
                items = renderer.previewContentLarge,
                type = CarouselType.DynamicHeight(
                    childWidth = ChildWidth.SetByVisibleChildren.Default(defaultVisibleChildren = 1.0f),
                ),
                renderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.ExpandFully).apply {
                        // The plugin is added inside apply so the entry is already in pluginMap
                        // when build() runs.
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                innerSpacing = previewPadding,
                itemSpacing = previewSpacing,
                childModifier = previewModifier,
                onScrollInfoChange = {},
            )
        }
    }

    /**
     * Shows the Pager type with a Double indent under ExpandHorizontally, fed same-height items.
     */
    @Preview(showBackground = true)
    @Composable
    fun Pager_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            CarouselSelector(
                items = renderer.previewContentLargeSameHeight,
                type = CarouselType.Pager(
                    indentType = CarouselType.Pager.IndentType.Double,
                ),
                renderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.ExpandHorizontally).apply {
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                innerSpacing = previewPadding,
                itemSpacing = previewSpacing,
                childModifier = previewModifier,
                onScrollInfoChange = {},
            )
        }
    }

    /**
     * Shows WrapContentHeight with wrap-content child width under Behaviour.WrapContent, fed
     * same-height items.
     */
    @Preview(showBackground = true)
    @Composable
    fun Standard_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            CarouselSelector(
                items = renderer.previewContentLargeSameHeight,
                type = CarouselType.WrapContentHeight(
                    childWidth = ChildWidth.WrapContent,
                ),
                renderer = CarouselPlugin().let { carouselPlugin ->
                    renderer.baseRendererBuilder(behaviour = Behaviour.WrapContent).apply {
                        pluginMap[CarouselData::class] = carouselPlugin
                    }.build()
                },
                innerSpacing = previewPadding,
                itemSpacing = previewSpacing,
                childModifier = previewModifier,
                onScrollInfoChange = {},
            )
        }
    }
}

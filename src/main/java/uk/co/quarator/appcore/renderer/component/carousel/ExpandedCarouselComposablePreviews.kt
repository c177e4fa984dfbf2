/*
 * Supplies Compose previews of ExpandedCarouselComposable for several carousel layouts and colour
 * modes. Each preview wraps its content in ApplyAppCoreTheme and starts from the companion's
 * previewData, sometimes copied with other items, carousel type or colour mode. It then takes the
 * preview base renderer builder, registers a CarouselPlugin under the CarouselData class and
 * builds the renderer passed to the composable. The accessibility scroll callback is an empty
 * lambda throughout, so scroll direction events are ignored in previews.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

class ExpandedCarouselComposablePreviews {

    @Preview(showBackground = true)
    @Composable
    fun WrapContentHeight_CarouselComposablePreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            // Pairs a wrap-content height with wrap-content child widths, so each item keeps its
            // own width instead of being sized by a visible-child count.
            val type = CarouselType.WrapContentHeight(ChildWidth.WrapContent)
            // copy keeps every other previewData field, such as spacing and System colour mode,
            // and swaps in items of the same height.
            val carouselData = previewData.copy(
                items = renderer.previewContentLargeSameHeight,
                carouselType = type,
            )

            val plugin = CarouselPlugin()
            val builder = renderer.baseRendererBuilder(Behaviour.WrapContent)
            // The plugin is registered under the CarouselData class key before build() is called
            // on the builder.
            builder.pluginMap[CarouselData::class] = plugin
            val appCoreRenderer = builder.build()

            ExpandedCarouselComposable(
                data = carouselData,
                renderer = appCoreRenderer,
                onAccessibilityScrollDirection = { },
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ForcedDark_WrapContentHeight_CarouselComposablePreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            val type = CarouselType.WrapContentHeight(ChildWidth.WrapContent)
            // Same as the first preview except colourMode, which is forced to Dark regardless of
            // the System setting used in previewData.
            val carouselData = previewData.copy(
                items = renderer.previewContentLargeSameHeight,
                carouselType = type,
                colourMode = ColourMode.Dark,
            )

            val plugin = CarouselPlugin()
            val builder = renderer.baseRendererBuilder(Behaviour.WrapContent)
            builder.pluginMap[CarouselData::class] = plugin
            val appCoreRenderer = builder.build()

            ExpandedCarouselComposable(
                data = carouselData,
                renderer = appCoreRenderer,
                onAccessibilityScrollDirection = { },
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Pager_CarouselComposablePreview() {
        // Renders previewData unchanged, so the carousel type here is the DynamicHeight one with
        // two visible children defined in the companion object.
        ApplyAppCoreTheme {
            val builder = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.WrapContent)
            builder.pluginMap[CarouselData::class] = CarouselPlugin()
            ExpandedCarouselComposable(
                data = previewData,
                renderer = builder.build(),
                onAccessibilityScrollDirection = { },
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun DynamicHeight_CarouselComposablePreview() {
        // Also uses previewData as is, which already holds the DynamicHeight type, so no copy is
        // needed.
        ApplyAppCoreTheme {
            val builder = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.WrapContent)
            builder.pluginMap[CarouselData::class] = CarouselPlugin()
            ExpandedCarouselComposable(
                data = previewData,
                renderer = builder.build(),
                onAccessibilityScrollDirection = { },
            )
        }
    }

    /**
     * previewData sets no horizontal outer spacing, theme spacing everywhere else, no tracked
     * events, and a child width derived from 2 visible children.
     */
    companion object {
        // Base carousel data shared by all previews
        internal val previewData = CarouselData(
            items = PreviewMultiTypeRenderer.previewContentLarge,
            carouselType = CarouselType.DynamicHeight(ChildWidth.SetByVisibleChildren.Default(2f)),
            trackedEvents = emptyList(),
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
            horizontalItemSpacing = Spacing.Theme,
            colourMode = ColourMode.System,
        )
    }
}

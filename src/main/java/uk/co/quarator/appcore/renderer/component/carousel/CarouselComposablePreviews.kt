/*
 * Shows a carousel in Compose previews in three layout modes, each wrapped in the app theme. Each
 * preview starts from a wrap-content base renderer builder, adds a CarouselPlugin under the
 * CarouselData key, builds the renderer and passes it with the data to DefaultCarouselComposable.
 * All three previews share one sample data object and change only what their mode needs.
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
import uk.co.quarator.appcore.renderer.shared.interaction.TrackedEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

class CarouselComposablePreviews {
    @Preview(showBackground = true)
    @Composable
    fun DynamicHeight_CarouselComposablePreview() {
        ApplyAppCoreTheme {
            val builder = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.WrapContent)
            // The plugin is added to the builder's map before build() is called, keyed by the data
            // class the carousel draws.
            builder.pluginMap[CarouselData::class] = CarouselPlugin()
            // onScroll is a no-op because previews only need to lay out the carousel.
            DefaultCarouselComposable(
                data = largeCarouselData,
                renderer = builder.build(),
                onScroll = { }
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Pager_CarouselComposablePreview() {
        ApplyAppCoreTheme {
            val builder = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.WrapContent)
            builder.pluginMap[CarouselData::class] = CarouselPlugin()
            // Copies the shared data and changes only the carousel type, to a pager with the
            // Double indent.
            DefaultCarouselComposable(
                data = largeCarouselData.copy(carouselType = CarouselType.Pager(CarouselType.Pager.IndentType.Double)),
                renderer = builder.build(),
                onScroll = { }
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun WrapContentHeight_CarouselComposablePreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            // Uses content whose items share one height, so the wrap-content-height layout is
            // drawn with same-height children.
            val carouselData = largeCarouselData.copy(
                items = renderer.previewContentLargeSameHeight,
                carouselType = CarouselType.WrapContentHeight(ChildWidth.WrapContent)
            )

            val plugin = CarouselPlugin()
            val builder = renderer.baseRendererBuilder(Behaviour.WrapContent)
            builder.pluginMap[CarouselData::class] = plugin

            DefaultCarouselComposable(
                data = carouselData,
                renderer = builder.build(),
                onScroll = { }
            )
        }
    }

    companion object {
        @JvmField
        val largeCarouselData =
            CarouselData(
                PreviewMultiTypeRenderer.previewContentLarge,
                CarouselType.DynamicHeight(ChildWidth.SetByVisibleChildren.Default(2f)),
                emptyList<TrackedEvent>(),
                Spacing.None,
                Spacing.Theme,
                Spacing.Theme,
                Spacing.Theme,
                Spacing.Theme,
                Spacing.Theme,
                ColourMode.System
            )
    }
}

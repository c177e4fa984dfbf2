/*
 * Renders three design-time previews of ExpandedCarouselSelector, one for each of three carousel
 * types: wrap-content height, pager and dynamic height. Each preview takes its content and a base
 * renderer builder from PreviewMultiTypeRenderer, registers a new CarouselPlugin under
 * CarouselData in the builder's pluginMap, and only then calls build(). The built renderer is
 * passed to the selector together with the padding, spacing and modifier shared through the
 * companion object.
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
 * Has no state of its own; each preview function builds its own renderer and plugin on every
 * composition.
 */
internal class ExpandedCarouselSelectorPreviews {
    companion object {
        /**
         * The same 16dp padding on all sides is used in every preview, so differences between them
         * come only from the type and behaviour.
         */
        private val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
        private val itemSpacing = 8.dp
        /**
         * The bare Modifier adds no size or decoration, so the selector's own sizing is what the
         * preview shows.
         */
        private val defaultModifier = Modifier
    }

    @Preview(showBackground = true)
    @Composable
    fun Standard_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            val content = renderer.previewContentLargeSameHeight
            // This wrap-content type is paired with same-height content and Behaviour.WrapContent.
            val type = CarouselType.WrapContentHeight(ChildWidth.WrapContent)
            val plugin = CarouselPlugin()
            val builder = renderer.baseRendererBuilder(
                behaviour = Behaviour.WrapContent
            )
            // The map entry is made before build(), so the renderer is built with the carousel
            // plugin already registered.
            builder.pluginMap[CarouselData::class] = plugin
            val rendererWithPlugin = builder.build()

            // Scroll events are ignored in previews
            ExpandedCarouselSelector(content, type, rendererWithPlugin, contentPadding, itemSpacing, defaultModifier, onScroll = {})
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun Pager_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            val content = renderer.previewContentLargeSameHeight
            // The pager type is paired with Behaviour.ExpandHorizontally rather than WrapContent.
            val type = CarouselType.Pager(CarouselType.Pager.IndentType.Double)
            val plugin = CarouselPlugin()
            val builder = renderer.baseRendererBuilder(
                behaviour = Behaviour.ExpandHorizontally
            )
            builder.pluginMap[CarouselData::class] = plugin
            val rendererWithPlugin = builder.build()

            // Scroll events are ignored in previews
            ExpandedCarouselSelector(content, type, rendererWithPlugin, contentPadding, itemSpacing, defaultModifier, onScroll = {})
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun DynamicHeight_CarouselSelectorPreview() {
        val renderer = PreviewMultiTypeRenderer
        ApplyAppCoreTheme {
            // Unlike the other two previews, this one uses previewContentLarge rather than the
            // same-height set.
            val content = renderer.previewContentLarge
            val type = CarouselType.DynamicHeight(ChildWidth.SetByVisibleChildren.Default(1.0f))
            val plugin = CarouselPlugin()
            // This is the only preview that uses Behaviour.ExpandFully.
            val builder = renderer.baseRendererBuilder(behaviour = Behaviour.ExpandFully)
            builder.pluginMap[CarouselData::class] = plugin
            val rendererWithPlugin = builder.build()

            // Scroll events are ignored in previews
            ExpandedCarouselSelector(content, type, rendererWithPlugin, contentPadding, itemSpacing, defaultModifier, onScroll = {})
        }
    }
}

package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.ComponentScrollEvent

/**
 * Draws a carousel, each item with the renderer's own plugins (a carousel may hold a carousel);
 * each new scroll position reaches the event receiver as a ComponentScrollEvent with the
 * carousel's tracked events.
 */
class CarouselPlugin : RendererPlugin<CarouselData> {
    @Composable
    override fun Composable(data: CarouselData, renderer: AppCoreRenderer) {
        DefaultCarouselComposable(data, renderer) { info ->
            info?.let { renderer.eventReceiver.handleEvent(ComponentScrollEvent(it, data.trackedEvents)) }
        }
    }
}

package uk.co.quarator.appcore.renderer.component.weatherslice

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.component.weatherslice.default_.WeatherSliceComposable
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

/** Draws the weather slice; its intent link reaches the renderer's event receiver when tapped (and confirmed). */
class WeatherSlicePlugin : RendererPlugin<WeatherSliceData> {
    @Composable
    override fun Composable(data: WeatherSliceData, renderer: AppCoreRenderer) {
        WeatherSliceComposable(data) { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) }
    }
}

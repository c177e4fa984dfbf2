package uk.co.quarator.appcore.renderer.component.weatherslice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.component.weatherslice.elements.expanded.WeatherSliceTextContainerExpanded
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the forecast in the weather slice's cell; a tap opens the forecast through its intent link. */
class WeatherSlicePlugin : RendererPlugin<WeatherSliceData> {
    @Composable
    override fun Composable(data: WeatherSliceData, renderer: AppCoreRenderer) {
        WeatherSliceCell(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
            Box(Modifier.testTag("WeatherSlice").clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(data.intentLink)) }) {
                val forecast = data.forecast
                WeatherSliceTextContainerExpanded(
                    weatherDescription = forecast.description,
                    locationName = forecast.locationName,
                    highTemperature = forecast.highTemperature,
                    lowTemperature = forecast.lowTemperature,
                    weatherCode = forecast.weatherIcon,
                    period = forecast.period,
                    isNight = forecast.nightTimeLayout,
                    weatherServiceIdentifier = {},
                    locationText = { Text(it, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.titleMedium) },
                )
            }
        }
    }
}

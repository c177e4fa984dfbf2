/*
 * Checks the expanded forecast text composable directly in night mode, and checks the
 * WeatherIconEnum lookup from an artwork value back to its entry. The composable takes the high
 * and low temperatures as strings. It builds one content description from the time label, the
 * place, the summary and both temperatures.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherIconEnum
import uk.co.quarator.appcore.renderer.component.weatherslice.elements.expanded.WeatherSliceTextContainerExpanded
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Rules the weather slice's forecast text rests on: the night layout and the weather artwork table. */
@RunWith(RobolectricTestRunner::class)
class WeatherSliceTextContainerTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun nightLayoutShowsTheLowLabelInPlaceOfTheHighButStillSpeaksTheHigh() {
        compose.setContent {
            ApplyServiceTheme(Service.News) {
                // The arguments are summary, place, high, low, artwork and time label. isNight =
                // true makes the visible temperature the low instead of the high, and the two slot
                // lambdas are left empty.
                WeatherSliceTextContainerExpanded("Clear", "Leeds", "20°", "12°", WeatherIconEnum.WEATHER_TYPE_0.weatherType,
                    "Tonight", isNight = true, weatherServiceIdentifier = {}, locationText = {})
            }
        }
        compose.onNodeWithText("Low").assertExists()
        compose.onNodeWithText("20°").assertDoesNotExist()
        // The parts are joined with colons: "Tonight in Leeds", "Clear", "high of 20°" and "low of
        // 12°". The high is still spoken even though it is hidden on screen.
        compose.onNodeWithContentDescription("Tonight in Leeds:Clear: high of 20°: low of 12°").assertExists()
    }

    @Test
    fun weatherTypeIsFoundByItsArtworkAndAnUnknownOneIsNotAvailable() {
        assertEquals(WeatherIconEnum.WEATHER_TYPE_17, WeatherIconEnum.returnImage(WeatherIconEnum.WEATHER_TYPE_17.weatherType))
        // An artwork value with no matching entry, here -1, falls back to WEATHER_TYPE_99 rather
        // than failing.
        assertEquals(WeatherIconEnum.WEATHER_TYPE_99, WeatherIconEnum.returnImage(-1))
    }
}

/*
 * Builds a WeatherPromoSummary holding a night thunder-shower forecast with a high of 9 and a low
 * of 3. It then checks that WeatherCellViewModel.from copies the place name and both temperatures,
 * turns the content's icon into the cell's own icon enum, and keeps the night-layout flag.
 */
package uk.co.quarator.chrysalis.plugin

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.nswapps.rubikcontent.weather.Forecast
import uk.co.quarator.nswapps.rubikcontent.weather.Location
import uk.co.quarator.nswapps.rubikcontent.weather.Temperature
import uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon
import uk.co.quarator.nswapps.rubikcontent.weather.WeatherPromoSummary
import uk.co.quarator.rubik.usecases.model.WeatherIcon as CellIcon

/**
 * Job: the weather promo's forecast maps to the weather cell (place, Celsius high and low, the
 * cell's icon for the forecast's weather, night layout).
 */
class WeatherCellViewModelTest {
    @Test
    fun weatherPromoMapsToTheCell() {
        val summary = WeatherPromoSummary("Tonight", Location("Leeds", true),
            Forecast("Showers", Temperature(9), Temperature(3), WeatherIcon.ThunderStormShowerNight, true), emptyList())
        // Mapping reads the forecast and location from the summary; the empty list passed last is
        // not checked.
        val cell = WeatherCellViewModel.from(summary)
        assertEquals("Leeds", cell.location.name)
        assertEquals(9, cell.forecast.high.celsius)
        assertEquals(3, cell.forecast.low.celsius)
        // The content icon and the cell icon are different types; the night thunder-shower value
        // becomes THUNDERY_SHOWER_NIGHT.
        assertEquals(CellIcon.THUNDERY_SHOWER_NIGHT, cell.forecast.icon)
        assertEquals(true, cell.forecast.nighttimeLayout)
    }
}

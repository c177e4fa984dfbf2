/*
 * Immutable view model for the daily weather cell. It is built from a content-layer weather
 * summary by from(), which copies the period and tracked events and converts the location and
 * forecast into use-case model types.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.rubik.usecases.model.Forecast
import uk.co.quarator.rubik.usecases.model.Location
import uk.co.quarator.rubik.usecases.model.Temperature
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.nswapps.rubikcontent.weather.WeatherPromoSummary
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class WeatherCellViewModel(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>,
    @Suppress("unused")
    val trackDelegate: (() -> Unit)?
) : CellViewModel() {
    companion object {
        /**
         * Only the Celsius values of high and low are carried over, and the icon goes through
         * WeatherHelpers.mapIcon, so every content icon needs a use-case counterpart.
         */
        internal fun from(weatherPromoSummary: WeatherPromoSummary): WeatherCellViewModel =
            WeatherCellViewModel(
                period = weatherPromoSummary.period,
                location = Location(weatherPromoSummary.location.name, weatherPromoSummary.location.isCurrentLocation),
                forecast = Forecast(
                    weatherPromoSummary.forecast.description,
                    Temperature(weatherPromoSummary.forecast.high.celsius),
                    Temperature(weatherPromoSummary.forecast.low.celsius),
                    WeatherHelpers.mapIcon(weatherPromoSummary.forecast.icon),
                    weatherPromoSummary.forecast.nighttimeLayout
                ),
                trackedEvents = weatherPromoSummary.trackedEvents,
                trackDelegate = null
            )
    }
}

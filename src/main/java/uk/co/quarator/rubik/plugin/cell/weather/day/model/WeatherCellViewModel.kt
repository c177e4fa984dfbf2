/*
 * Holds what one weather cell shows and the intent to fire on click, built from a use-case promo
 * summary by copying its period, location and forecast into this module's own model types.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Forecast
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Location
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Temperature
import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary

/**
 * As a data class, equals and hashCode also compare clickIntent, although it is private.
 */
data class WeatherCellViewModel<IntentT>(
  val period: String,
  val location: Location,
  val forecast: Forecast,
  private val clickIntent: IntentT
) : CellViewModel() {
  companion object {
    /**
     * Only the Celsius values of high and low are carried over, and the icon goes through
     * WeatherHelpers.convertUseCaseWeatherIcon.
     */
    fun <IntentT> fromPromoSummary(
      weatherPromoSummary: WeatherPromoSummary,
      clickIntent: IntentT
    ): WeatherCellViewModel<IntentT> = WeatherCellViewModel(
        weatherPromoSummary.period,
        Location(weatherPromoSummary.location.name, weatherPromoSummary.location.isCurrentLocation),
        Forecast(
          weatherPromoSummary.forecast.description,
          Temperature(
            weatherPromoSummary.forecast.high.celsius
          ),
          Temperature(
            weatherPromoSummary.forecast.low.celsius
          ),
          WeatherHelpers.convertUseCaseWeatherIcon(weatherPromoSummary.forecast.icon)
        ),
        clickIntent
      )
  }
}

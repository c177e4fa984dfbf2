/*
 * Pushes a WeatherCellViewModel into any WeatherCellView, formatting temperatures with a
 * caller-supplied degrees symbol and mapping the forecast icon to a drawable resource.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.viewholder

import android.view.View
import uk.co.quarator.rubik.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers

class WeatherCellPresenter<IntentT> {
  fun bind(
    view: WeatherCellView,
    viewModel: WeatherCellViewModel<IntentT>,
    degreesSymbol: String
  ) {
    // For example, a celsius value of 7 with symbol "°" shows as "7°".
    view.setLowTemperature("${viewModel.forecast.low.celsius}$degreesSymbol")
    view.setHighTemperature("${viewModel.forecast.high.celsius}$degreesSymbol")
    view.setPeriodText(viewModel.period)
    view.setLocationText(viewModel.location.name)
    view.setWeatherDescription(viewModel.forecast.description)
    // GONE rather than INVISIBLE, so the marker takes no space when the location is not current.
    if (viewModel.location.isCurrentLocation) {
      view.setCurrentLocationVisibility(View.VISIBLE)
    } else {
      view.setCurrentLocationVisibility(View.GONE)
    }
    view.setIconResource(WeatherHelpers.convertWeatherIcon(viewModel.forecast.icon))
  }
}

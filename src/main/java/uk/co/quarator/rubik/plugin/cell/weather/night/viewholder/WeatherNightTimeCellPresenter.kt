/*
 * Copies a night-time view model into any WeatherNightTimeCellView. The low temperature is shown
 * as its Celsius value followed by the given symbol, so 4 with "°" becomes "4°".
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.viewholder

import android.view.View

import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel

class WeatherNightTimeCellPresenter<IntentT> {

fun bind(
    view: WeatherNightTimeCellView,
    viewModel: WeatherNightTimeCellViewModel<IntentT>,
    degreesSymbol: String
) {
    view.setLowTemp("${viewModel.forecast.low.celsius}$degreesSymbol")
    view.setPeriodText(viewModel.period)
    view.setLocationText(viewModel.location.name)
    view.setWeatherDescription(viewModel.forecast.description)
    // Both branches are needed because holders are recycled, and GONE also removes the icon's
    // space.
    if (viewModel.location.isCurrentLocation) {
        view.setCurrentLocationIconVisibility(View.VISIBLE)
    } else {
        view.setCurrentLocationIconVisibility(View.GONE)
    }
    // The forecast icon is converted to a drawable resource id for the view.
    view.setWeatherIcon(WeatherHelpers.convertWeatherIcon(viewModel.forecast.icon))
}
}

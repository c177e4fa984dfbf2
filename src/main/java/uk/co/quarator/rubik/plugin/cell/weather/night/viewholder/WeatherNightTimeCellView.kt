/*
 * Lists the setters the presenter drives to show a night-time cell, so the presenter never touches
 * Android views directly.
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.viewholder

import androidx.annotation.DrawableRes

interface WeatherNightTimeCellView {
    /**
     * Expects a drawable resource id, such as the value the presenter gets from WeatherHelpers.
     */
    fun setWeatherIcon(@DrawableRes icon: Int)
    fun setLocationText(locationText: String)
    fun setCurrentLocationIconVisibility(visibility: Int)
    fun setWeatherDescription(weatherDescription: String)
    fun setLowTemp(lowTemp: String)
    fun setPeriodText(periodText: String)
}

/*
 * Display operations for a weather cell, letting WeatherCellPresenter fill it without touching
 * Android views.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.viewholder

import androidx.annotation.DrawableRes

interface WeatherCellView {
  fun setLowTemperature(lowTemp: String)
  fun setHighTemperature(highTemp: String)
  fun setPeriodText(periodText: String)
  fun setLocationText(locationText: String)
  fun setWeatherDescription(weatherDescription: String)
  /**
   * Takes View constants; the presenter passes VISIBLE or GONE.
   */
  fun setCurrentLocationVisibility(visibility: Int)
  fun setIconResource(@DrawableRes iconRes: Int)
}

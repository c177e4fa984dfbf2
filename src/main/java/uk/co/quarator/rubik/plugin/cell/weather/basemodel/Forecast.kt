/*
 * Holds a description, high and low temperatures, and a weather icon.
 */
package uk.co.quarator.rubik.plugin.cell.weather.basemodel

data class Forecast(val description: String,
                    val high: Temperature,
                    val low: Temperature,
                    val icon: WeatherIcon)

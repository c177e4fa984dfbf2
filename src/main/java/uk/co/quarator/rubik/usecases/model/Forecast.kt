package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * A weather forecast.
 *
 * @param description a description of the forecasted weather (e.g. "Sunny")
 * @param high the maximum forecasted temperature
 * @param low the minimum forecasted temperature
 * @param icon the weather icon denoting the weather (e.g. sunny, cloudy, raining)
 * @param nighttimeLayout whether the view this is displayed in should use a nighttime layout
 */
@Keep
data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean
)

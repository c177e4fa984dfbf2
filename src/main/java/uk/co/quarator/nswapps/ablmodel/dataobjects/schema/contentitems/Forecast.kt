/*
 * Holds one weather forecast: its description, high and low temperatures, an icon and a night-time
 * layout flag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Forecast")
@Serializable
@Keep
data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean,
)

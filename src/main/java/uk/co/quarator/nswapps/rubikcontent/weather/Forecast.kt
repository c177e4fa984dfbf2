package uk.co.quarator.nswapps.rubikcontent.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A forecast: its text, high and low, icon, and whether it is laid out for the night.
 */
@Parcelize
data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean
) : Parcelable

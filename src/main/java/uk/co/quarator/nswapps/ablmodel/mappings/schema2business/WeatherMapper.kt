/*
 * Converts schema weather data into business objects. A forecast keeps its description and
 * nighttime layout and takes high and low temperatures in Celsius. Its icon is translated value by
 * value into the business icon enum. A location keeps its name and current-location flag. The
 * class holds no state and needs no MappingContext.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Forecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Forecast as BusinessForecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherIcon as BusinessWeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Location as BusinessLocation

class WeatherMapper  {

    /**
     * Builds a BusinessForecast field by field. The constructor arguments are positional, so
     * reordering them, for example swapping high and low, would pass values to the wrong
     * parameters.
     */
    fun mapForecast(forecast: Forecast): BusinessForecast {
        val description = forecast.description
        // Only the celsius value of each temperature is carried over.
        val high = forecast.high.celsius
        val low = forecast.low.celsius
        // The when is an expression with no else, so it must list every schema WeatherIcon. A new
        // schema value stops compilation until a branch is added here, rather than silently
        // mapping to a default.
        val icon = when (forecast.icon) {
            WeatherIcon.CLEAR_SKY -> BusinessWeatherIcon.CLEAR_SKY
            WeatherIcon.DRIZZLE -> BusinessWeatherIcon.DRIZZLE
            WeatherIcon.FOG -> BusinessWeatherIcon.FOG
            WeatherIcon.HAIL -> BusinessWeatherIcon.HAIL
            WeatherIcon.HAIL_SHOWER -> BusinessWeatherIcon.HAIL_SHOWER
            WeatherIcon.HAIL_SHOWER_NIGHT -> BusinessWeatherIcon.HAIL_SHOWER_NIGHT
            WeatherIcon.HAZY -> BusinessWeatherIcon.HAZY
            WeatherIcon.HEAVY_RAIN -> BusinessWeatherIcon.HEAVY_RAIN
            WeatherIcon.HEAVY_RAIN_SHOWER -> BusinessWeatherIcon.HEAVY_RAIN_SHOWER
            WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> BusinessWeatherIcon.HEAVY_RAIN_SHOWER_NIGHT
            WeatherIcon.HEAVY_SNOW -> BusinessWeatherIcon.HEAVY_SNOW
            WeatherIcon.HEAVY_SNOW_SHOWER -> BusinessWeatherIcon.HEAVY_SNOW_SHOWER
            WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> BusinessWeatherIcon.HEAVY_SNOW_SHOWER_NIGHT
            WeatherIcon.LIGHT_CLOUD -> BusinessWeatherIcon.LIGHT_CLOUD
            WeatherIcon.LIGHT_RAIN -> BusinessWeatherIcon.LIGHT_RAIN
            WeatherIcon.LIGHT_RAIN_SHOWER -> BusinessWeatherIcon.LIGHT_RAIN_SHOWER
            WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> BusinessWeatherIcon.LIGHT_RAIN_SHOWER_NIGHT
            WeatherIcon.LIGHT_SNOW -> BusinessWeatherIcon.LIGHT_SNOW
            WeatherIcon.LIGHT_SNOW_SHOWER -> BusinessWeatherIcon.LIGHT_SNOW_SHOWER
            WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> BusinessWeatherIcon.LIGHT_SNOW_SHOWER_NIGHT
            WeatherIcon.MIST -> BusinessWeatherIcon.MIST
            // NOT_AVAILABLE maps to its own business value, so the mapped icon is always a
            // business enum value and never null.
            WeatherIcon.NOT_AVAILABLE -> BusinessWeatherIcon.NOT_AVAILABLE
            WeatherIcon.PARTLY_CLOUDY -> BusinessWeatherIcon.PARTLY_CLOUDY
            WeatherIcon.SANDSTORM -> BusinessWeatherIcon.SANDSTORM
            WeatherIcon.SLEET -> BusinessWeatherIcon.SLEET
            WeatherIcon.SLEET_SHOWER -> BusinessWeatherIcon.SLEET_SHOWER
            WeatherIcon.SLEET_SHOWER_NIGHT -> BusinessWeatherIcon.SLEET_SHOWER_NIGHT
            WeatherIcon.SUNNY -> BusinessWeatherIcon.SUNNY
            WeatherIcon.SUNNY_INTERVALS -> BusinessWeatherIcon.SUNNY_INTERVALS
            WeatherIcon.THICK_CLOUD -> BusinessWeatherIcon.THICK_CLOUD
            WeatherIcon.THUNDERSTORM -> BusinessWeatherIcon.THUNDERSTORM
            WeatherIcon.THUNDERY_SHOWER -> BusinessWeatherIcon.THUNDERY_SHOWER
            WeatherIcon.THUNDERY_SHOWER_NIGHT -> BusinessWeatherIcon.THUNDERY_SHOWER_NIGHT
            WeatherIcon.TROPICAL_STORM -> BusinessWeatherIcon.TROPICAL_STORM
        }
        val nighttimeLayout = forecast.nighttimeLayout

        return BusinessForecast(
            description,
            high,
            low,
            icon,
            nighttimeLayout
        )
    }

    /**
     * Copies the location name and whether it is the current location; no other schema location
     * field is read.
     */
    fun mapLocation(location: Location) = BusinessLocation(location.name, location.isCurrentLocation)
}

/*
 * Turns a schema WeatherIcon into the integer weather-type code held by the renderer's
 * WeatherIconEnum. A single when picks the enum constant, and the function then returns that
 * constant's weatherType field rather than the enum itself. The object is stateless and internal
 * to the module, so the call needs no setup or ordering.
 */
package uk.co.quarator.chrysalis.ablinteractor.mapper

import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherIconEnum
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon

internal object WeatherIconMapper {

    /**
     * Takes a non-null WeatherIcon. The result is whatever weatherType the chosen WeatherIconEnum
     * constant holds, so changing the numeric codes means editing that enum, not this mapper.
     */
    fun mapToWeatherIcon(weatherIcon: WeatherIcon): Int {
        val lookupCodeEnum: WeatherIconEnum = when (weatherIcon) {
            // NOT_AVAILABLE and any constant not listed here both end at WEATHER_TYPE_99. A
            // WeatherIcon newly added to the schema therefore still compiles and shows the
            // unavailable icon until a branch is added for it.
            WeatherIcon.NOT_AVAILABLE -> WeatherIconEnum.WEATHER_TYPE_99
            WeatherIcon.CLEAR_SKY -> WeatherIconEnum.WEATHER_TYPE_0
            WeatherIcon.SUNNY -> WeatherIconEnum.WEATHER_TYPE_1
            WeatherIcon.PARTLY_CLOUDY -> WeatherIconEnum.WEATHER_TYPE_2
            WeatherIcon.SUNNY_INTERVALS -> WeatherIconEnum.WEATHER_TYPE_3
            WeatherIcon.SANDSTORM -> WeatherIconEnum.WEATHER_TYPE_4
            WeatherIcon.MIST -> WeatherIconEnum.WEATHER_TYPE_5
            WeatherIcon.FOG -> WeatherIconEnum.WEATHER_TYPE_6
            WeatherIcon.LIGHT_CLOUD -> WeatherIconEnum.WEATHER_TYPE_7
            WeatherIcon.THICK_CLOUD -> WeatherIconEnum.WEATHER_TYPE_8
            // Night variants map to their own constants. For example, LIGHT_RAIN_SHOWER_NIGHT
            // gives WEATHER_TYPE_9 while LIGHT_RAIN_SHOWER gives WEATHER_TYPE_10, so each listed
            // day and night pair stays distinct.
            WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_9
            WeatherIcon.LIGHT_RAIN_SHOWER -> WeatherIconEnum.WEATHER_TYPE_10
            WeatherIcon.DRIZZLE -> WeatherIconEnum.WEATHER_TYPE_11
            WeatherIcon.LIGHT_RAIN -> WeatherIconEnum.WEATHER_TYPE_12
            WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_13
            WeatherIcon.HEAVY_RAIN_SHOWER -> WeatherIconEnum.WEATHER_TYPE_14
            WeatherIcon.HEAVY_RAIN -> WeatherIconEnum.WEATHER_TYPE_15
            WeatherIcon.SLEET_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_16
            WeatherIcon.SLEET_SHOWER -> WeatherIconEnum.WEATHER_TYPE_17
            WeatherIcon.SLEET -> WeatherIconEnum.WEATHER_TYPE_18
            WeatherIcon.HAIL_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_19
            WeatherIcon.HAIL_SHOWER -> WeatherIconEnum.WEATHER_TYPE_20
            WeatherIcon.HAIL -> WeatherIconEnum.WEATHER_TYPE_21
            WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_22
            WeatherIcon.LIGHT_SNOW_SHOWER -> WeatherIconEnum.WEATHER_TYPE_23
            WeatherIcon.LIGHT_SNOW -> WeatherIconEnum.WEATHER_TYPE_24
            WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_25
            WeatherIcon.HEAVY_SNOW_SHOWER -> WeatherIconEnum.WEATHER_TYPE_26
            WeatherIcon.HEAVY_SNOW -> WeatherIconEnum.WEATHER_TYPE_27
            WeatherIcon.THUNDERY_SHOWER_NIGHT -> WeatherIconEnum.WEATHER_TYPE_28
            WeatherIcon.THUNDERY_SHOWER -> WeatherIconEnum.WEATHER_TYPE_29
            WeatherIcon.THUNDERSTORM -> WeatherIconEnum.WEATHER_TYPE_30
            WeatherIcon.TROPICAL_STORM -> WeatherIconEnum.WEATHER_TYPE_31
            WeatherIcon.HAZY -> WeatherIconEnum.WEATHER_TYPE_32
            else -> WeatherIconEnum.WEATHER_TYPE_99
        }

        return lookupCodeEnum.weatherType
    }
}

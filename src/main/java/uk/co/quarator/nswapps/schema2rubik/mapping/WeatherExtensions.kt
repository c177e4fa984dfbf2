/*
 * Maps schema weather content, meaning a weather promo summary with its location, forecast,
 * temperatures and icon, to the rubikcontent weather entities. WeatherPromoSummary.toEntity is the
 * entry point. It converts its location and forecast. The forecast in turn converts its high and
 * low temperatures and its icon, so the whole tree is rebuilt bottom-up with the same field
 * values. Tracked events go through the TrackedEvent.toEntity extension in the same package. The
 * icon conversion is a one-to-one table from schema constants to entity objects.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Forecast
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Temperature
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon.*
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary

/**
 * Lets the summary mapping convert its tracked event list in one call. Order is kept, and an empty
 * list gives an empty list.
 */
private fun List<TrackedEvent>.toTrackedEventEntities(): List<uk.co.quarator.rubik.content.TrackedEvent>{
    return map{it.toEntity()}
}

/**
 * Only the Celsius value is carried over, and no unit conversion happens here.
 */
fun Temperature.toEntity(): uk.co.quarator.nswapps.rubikcontent.weather.Temperature {
    return uk.co.quarator.nswapps.rubikcontent.weather.Temperature(celsius)
}

/**
 * Copies the name and the current-location flag unchanged.
 */
fun Location.toEntity(): uk.co.quarator.nswapps.rubikcontent.weather.Location {
    return uk.co.quarator.nswapps.rubikcontent.weather.Location(name, isCurrentLocation)
}

/**
 * Arguments are positional, so the target constructor must take description, high, low, icon and
 * nighttime layout in that order. High and low share a type, so swapping their order on either
 * side would compile and silently exchange them.
 */
fun Forecast.toEntity(): uk.co.quarator.nswapps.rubikcontent.weather.Forecast {
    return uk.co.quarator.nswapps.rubikcontent.weather.Forecast(description, high.toEntity(), low.toEntity(), icon.toEntity(), nighttimeLayout)
}

/**
 * Period is copied as is. The nested location and forecast are converted before the tracked
 * events, and all are passed positionally in that order.
 */
fun WeatherPromoSummary.toEntity(): uk.co.quarator.nswapps.rubikcontent.weather.WeatherPromoSummary {
    return uk.co.quarator.nswapps.rubikcontent.weather.WeatherPromoSummary(period, location.toEntity(), forecast.toEntity(), trackedEvents.toTrackedEventEntities())
}

/**
 * The when is an expression over the schema constants with no else branch. Adding a new schema
 * WeatherIcon constant therefore stops compilation here until it is mapped, rather than falling
 * through to a default.
 */
fun WeatherIcon.toEntity(): uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon {
    return when (this) {
        CLEAR_SKY -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.ClearSky
        DRIZZLE -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Drizzle
        FOG -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Fog
        HAIL -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Hail
        HAIL_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HailShower
        HAIL_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HailShowerNight
        HAZY -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Hazy
        HEAVY_RAIN -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavyRain
        HEAVY_RAIN_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavyRainShower
        HEAVY_RAIN_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavyRainShowerNight
        HEAVY_SNOW -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavySnow
        HEAVY_SNOW_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavySnowShower
        HEAVY_SNOW_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.HeavySnowShowerNight
        LIGHT_CLOUD -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightCloud
        LIGHT_RAIN -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightRain
        LIGHT_RAIN_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightRainShower
        LIGHT_RAIN_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightRainShowerNight
        LIGHT_SNOW -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightSnow
        LIGHT_SNOW_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightSnowShower
        LIGHT_SNOW_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.LightSnowShowerNight
        MIST -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Mist
        // NOT_AVAILABLE maps to its own entity rather than to null, which keeps the return type
        // non-null.
        NOT_AVAILABLE -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.NotAvailable
        PARTLY_CLOUDY -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.PartlyCloud
        SANDSTORM -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Sandstorm
        SLEET -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Sleet
        SLEET_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.SleetShower
        SLEET_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.SleetShowerNight
        SUNNY -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.Sunny
        SUNNY_INTERVALS -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.SunnyIntervals
        THICK_CLOUD -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.ThickCloud
        THUNDERSTORM -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.ThunderStorm
        // Schema thunder names differ from the entity names, so THUNDERY_SHOWER becomes
        // ThunderStormShower and the night variant follows the same pattern.
        THUNDERY_SHOWER -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.ThunderStormShower
        THUNDERY_SHOWER_NIGHT -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.ThunderStormShowerNight
        TROPICAL_STORM -> uk.co.quarator.nswapps.rubikcontent.weather.WeatherIcon.TropicalStorm
    }
}

/*
 * Lists the weather kinds a forecast can show an icon for, with NotAvailable as one of the
 * constants.
 */
package uk.co.quarator.nswapps.rubikcontent.weather

/**
 * The kinds of weather a forecast shows an icon for.
 */
enum class WeatherIcon {
    ClearSky,
    Drizzle,
    Fog,
    Hail,
    HailShower,
    /**
     * Hail, heavy rain, heavy snow, light rain, light snow, sleet and thunderstorm showers each
     * also have a separate Night constant.
     */
    HailShowerNight,
    Hazy,
    HeavyRain,
    HeavyRainShower,
    HeavyRainShowerNight,
    HeavySnow,
    HeavySnowShower,
    HeavySnowShowerNight,
    LightCloud,
    LightRain,
    LightRainShower,
    LightRainShowerNight,
    LightSnow,
    LightSnowShower,
    LightSnowShowerNight,
    Mist,
    NotAvailable,
    PartlyCloud,
    Sandstorm,
    Sleet,
    SleetShower,
    SleetShowerNight,
    Sunny,
    SunnyIntervals,
    ThickCloud,
    ThunderStorm,
    ThunderStormShower,
    ThunderStormShowerNight,
    TropicalStorm
}

/*
 * Pins a few cases of the schema-to-renderer weather icon mapping, which returns the renderer
 * enum's `weatherType`.
 */
package uk.co.quarator.chrysalis.ablinteractor

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherIconEnum
import uk.co.quarator.chrysalis.ablinteractor.mapper.WeatherIconMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon

/** Rule of the weather promo mapping: a schema weather icon picks the renderer's weather type. */
class WeatherIconMapperTest {

    @Test
    fun nightIconsSitOneBelowTheirDayIconAndNotAvailableIsType99() {
        // Hail shower at night maps to type 19 and by day to type 20, one above the night value,
        // as the test name states.
        assertEquals(WeatherIconEnum.WEATHER_TYPE_19.weatherType, WeatherIconMapper.mapToWeatherIcon(WeatherIcon.HAIL_SHOWER_NIGHT))
        assertEquals(WeatherIconEnum.WEATHER_TYPE_20.weatherType, WeatherIconMapper.mapToWeatherIcon(WeatherIcon.HAIL_SHOWER))
        assertEquals(WeatherIconEnum.WEATHER_TYPE_0.weatherType, WeatherIconMapper.mapToWeatherIcon(WeatherIcon.CLEAR_SKY))
        assertEquals(WeatherIconEnum.WEATHER_TYPE_32.weatherType, WeatherIconMapper.mapToWeatherIcon(WeatherIcon.HAZY))
        // `NOT_AVAILABLE` falls to type 99 rather than to any day or night pair.
        assertEquals(WeatherIconEnum.WEATHER_TYPE_99.weatherType, WeatherIconMapper.mapToWeatherIcon(WeatherIcon.NOT_AVAILABLE))
    }
}

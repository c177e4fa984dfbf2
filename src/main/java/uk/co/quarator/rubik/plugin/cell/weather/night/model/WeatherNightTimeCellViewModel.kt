/*
 * Holds an immutable night-time weather cell: a period label, a location, a forecast and a click
 * intent whose type the caller chooses. fromPromoSummary maps a use-case summary into the plugin's
 * own Location, Forecast and Temperature types. Equality and hashing cover all four fields,
 * including the private intent, so two cells with identical weather but different intents count as
 * different. IntentT is declared out, so a model built for a subtype intent can be used where a
 * supertype model is expected.
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Forecast
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Location
import uk.co.quarator.rubik.plugin.cell.weather.basemodel.Temperature
import uk.co.quarator.rubik.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary

class WeatherNightTimeCellViewModel<out IntentT>(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    private val clickIntent: IntentT
) : CellViewModel() {
    companion object {
        /**
         * Only the Celsius readings of high and low are carried over, and the use-case icon is
         * translated through WeatherHelpers into the plugin's icon type.
         */
        fun <IntentT> fromPromoSummary(weatherPromoSummary: WeatherPromoSummary, clickIntent: IntentT): WeatherNightTimeCellViewModel<IntentT> {
            return WeatherNightTimeCellViewModel(
                period = weatherPromoSummary.period,
                location = Location(
                    name = weatherPromoSummary.location.name,
                    isCurrentLocation = weatherPromoSummary.location.isCurrentLocation
                ),
                forecast = Forecast(
                    description = weatherPromoSummary.forecast.description,
                    high = Temperature(weatherPromoSummary.forecast.high.celsius),
                    low = Temperature(weatherPromoSummary.forecast.low.celsius),
                    icon = WeatherHelpers.convertUseCaseWeatherIcon(weatherPromoSummary.forecast.icon)
                ),
                clickIntent = clickIntent
            )
        }
    }

    /**
     * Equality is structural over all four fields and depends on the equals of Location, Forecast
     * and the intent type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherNightTimeCellViewModel<*>) return false

        if (period != other.period) return false
        if (location != other.location) return false
        if (forecast != other.forecast) return false
        if (clickIntent != other.clickIntent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = period.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + forecast.hashCode()
        // IntentT has no bound and may be null, in which case it adds 0. For example, with null
        // intent the result is 31 times the running hash.
        result = 31 * result + (clickIntent?.hashCode() ?: 0)
        return result
    }

    /**
     * The intent is printed with the rest, which helps when comparing two cells that differ only
     * in intent.
     */
    override fun toString(): String =
        "WeatherNightTimeCellViewModel(period=$period, location=$location, forecast=$forecast, clickIntent=$clickIntent)"
}

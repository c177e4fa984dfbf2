/*
 * Builds one weather slice item from a WeatherPromoSummary. Temperatures go through a localized
 * template. The icon passes from the business enum to the schema enum by name and then to renderer
 * artwork. The tap target is an Android intent carried inside a payload.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import android.content.Intent
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.ForecastData
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext
import uk.co.quarator.chrysalis.ablinteractor.mapper.WeatherIconMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherIcon as SchemaWeatherIcon

/**
 * The forecast for the slice, its weather drawn by the weather type's artwork (the business icon
 * has the schema icon's name, whose type the ABL interactor's table gives). A tap opens the
 * reader's weather app.
 */
class WeatherSliceMapper(private val mappingContext: MappingContext) {
    /**
     * High and low temperatures use the same appcore_temperature template. For example, a high of
     * 20 is formatted into its placeholder.
     */
    fun map(input: WeatherPromoSummary): List<Content> {
        val context = mappingContext.context
        val forecast = input.forecast
        // makeMainSelectorActivity builds an ACTION_MAIN intent whose selector asks for the
        // CATEGORY_APP_WEATHER category. The system therefore resolves it to whichever app claims
        // that category.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_WEATHER)
        // SchemaWeatherIcon.valueOf throws IllegalArgumentException if the business icon's name
        // has no schema constant of that name, and that failure ends the whole mapping.
        return listOf(
            WeatherSliceData(
                forecast = ForecastData(
                    description = forecast.description,
                    locationName = input.location.name,
                    highTemperature = context.getString(R.string.appcore_temperature, forecast.high),
                    lowTemperature = context.getString(R.string.appcore_temperature, forecast.low),
                    period = input.period,
                    weatherIcon = WeatherIconMapper.mapToWeatherIcon(SchemaWeatherIcon.valueOf(forecast.icon.name)),
                    nightTimeLayout = forecast.nighttimeLayout,
                ),
                intentLink = IntentLink(Payload(INTENT_PAYLOAD_KEY, intent)),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
        )
    }

    private companion object {
        /**
         * The payload key under which the weather intent travels with the slice.
         */
        const val INTENT_PAYLOAD_KEY = "intent"
    }
}

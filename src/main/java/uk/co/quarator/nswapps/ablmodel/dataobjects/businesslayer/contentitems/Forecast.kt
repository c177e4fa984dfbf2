/*
 * A forecast used by WeatherPromoSummary; unlike its owner, it is not a content item.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Forecast(
    val description: String,
    val high: Int,
    val low: Int,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean
)

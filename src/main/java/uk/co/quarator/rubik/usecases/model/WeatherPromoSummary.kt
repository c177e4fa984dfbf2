/*
 * Summarises a weather promo as a period, location and forecast, all required.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class WeatherPromoSummary(val period: String, val location: Location, val forecast: Forecast) : ContentItem

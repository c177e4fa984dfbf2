/*
 * A content item summarising weather: a period label, a location, one Forecast and its tracked
 * events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Location
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent

data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>
) : ContentItem

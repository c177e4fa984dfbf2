/*
 * Carries one forecast's display values: text fields, temperatures and period as strings, an Int
 * icon and a night-layout flag.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.datatypes

data class ForecastData(
    val description: String,
    val locationName: String,
    val highTemperature: String,
    val lowTemperature: String,
    val period: String,
    val weatherIcon: Int,
    val nightTimeLayout: Boolean
)

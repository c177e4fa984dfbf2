/*
 * Bundles a forecast with an intent link, optional dialog data and horizontal and vertical outer
 * spacing, and implements Content.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

data class WeatherSliceData(
    val forecast: ForecastData,
    val intentLink: IntentLink,
    val dialogData: DialogData? = null,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing
) : Content

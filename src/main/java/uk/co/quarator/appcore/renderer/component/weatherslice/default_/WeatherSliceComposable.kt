/*
 * Renders a weather slice by placing WeatherSlice inside a WeatherSliceCell, whose spacing is
 * built from the data's outer spacing.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice.default_

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.weatherslice.WeatherSliceCell
import uk.co.quarator.appcore.renderer.component.weatherslice.datatypes.WeatherSliceData
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun WeatherSliceComposable(
    data: WeatherSliceData,
    onClick: (IntentLink) -> Unit
) {
    // Horizontal spacing is passed first and vertical second.
    WeatherSliceCell(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        // onClick is passed through unchanged, so this function adds no click handling of its own.
        WeatherSlice(data.forecast, data.dialogData, data.intentLink, onClick)
    }
}

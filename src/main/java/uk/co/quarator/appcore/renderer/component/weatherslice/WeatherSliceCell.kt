/*
 * Wraps arbitrary composable content in a Box padded by the cell's outer spacing.
 */
package uk.co.quarator.appcore.renderer.component.weatherslice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
internal fun WeatherSliceCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    // The Box adds no other modifier, so it is sized to the content plus this padding.
    Box(modifier = Modifier.padding(cellSpacing.outerSpacing())) {
        content()
    }
}
